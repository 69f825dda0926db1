package com.tordavan.chatgirlfriend

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponentImpl
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Delete character from the details menu, opened from Home for a created character. */
@RunWith(RobolectricTestRunner::class)
class CharacterDetailsDeleteTest {

    private val component get() = (RuntimeEnvironment.getApplication() as App).component as AppComponentImpl

    @Before
    fun returningUserWithACreatedCharacter() {
        becomeReturningUser()
        forgetAppDatabase()
        storeCreatedEve()
    }

    @After
    fun restore() {
        forgetReturningUser()
        // The database lives as long as the process: the next test starts afresh.
        forgetAppDatabase()
    }

    @Test
    fun deleteCharacterAsksThenRemovesItAndGoesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val navController: NavController = host.navController
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        navController.navigate(R.id.characterDetailsFragment, Bundle().apply {
            putParcelable("character", createdEve as Parcelable)
            putBoolean("isFromChat", false)
        })
        idle()
        val details = host.childFragmentManager.primaryNavigationFragment as CharacterDetailsFragment
        details.binding.ivMore.performClick()
        idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.deleteCharacter))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Back at once to the screen that opened the details; the character's row goes in the background.
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        waitUntil(stepMillis = 50) { girls().none { it.id == createdEve.id } }
        assertTrue(girls().any { it.id == 999 })
    }

    private fun girls(): List<AlvoRixModel> {
        var girls: List<AlvoRixModel> = emptyList()
        Thread { girls = runBlocking { component.charactersRepositoryProvider.get().getAllGirls() } }.apply { start(); join() }
        return girls
    }
}
