package com.tordavan.chatgirlfriend

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponentImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.report.ReportDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Character details as the chat opens it: its texts, its menu's report dialog and delete chat.
 * The stored girl on a first run has id 999, for which the screen hides its "more" button; the
 * tests click it anyway to reach the menu the screen builds for her.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterDetailsTest {

    @Before
    fun startChatServer() { useChatStandIn() }
    @After
    fun stopChatServer() { forgetChatStandIn() }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController
    private val component get() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl

    /** Starts the app and opens the first stored girl's details with the args the chat passes. */
    private fun openDetails(): AlvoRixModel {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        navController = host.navController
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        val character = girls().first()
        navController.navigate(R.id.characterDetailsFragment, Bundle().apply {
            putParcelable("character", character as Parcelable)
            putBoolean("isFromChat", true)
        })
        idle()
        return character
    }

    private fun girls(): List<AlvoRixModel> {
        var girls: List<AlvoRixModel> = emptyList()
        Thread { girls = runBlocking { component.charactersRepositoryProvider.get().getAllGirls() } }.apply { start(); join() }
        return girls
    }

    /** The documents the Firestore stand-in holds under "reports" (its store is one per process). */
    @Suppress("UNCHECKED_CAST")
    private fun reports() = (FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
        .get(FirebaseFirestore.getInstance()) as Map<String, Map<String, Any?>>).filterKeys { it.startsWith("reports/") }.values
    private fun details() = host.childFragmentManager.primaryNavigationFragment as CharacterDetailsFragment

    /** Opens the "more" popup and picks the item, as a tap on it does. */
    private fun pickMenuItem(itemId: Int) {
        details().binding.ivMore.performClick()
        idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        idle()
    }

    @Test
    fun reportFromDetailsLandsInTheStoreAndOpensPlay() {
        val character = openDetails()
        val details = details()
        assertEquals(character.name, details.binding.actionBar.tvTitle.text.toString())
        assertEquals(character.bio, details.binding.aboutContent.text.toString())

        pickMenuItem(R.id.report)
        assertEquals(R.id.reportDialog, navController.currentDestination?.id)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ReportDialog>().single()
        dialog.binding.layoutTip2.root.performClick()
        idle()
        // The reason, the character's url and the date are stored under "reports".
        val report = reports().single()
        assertEquals(activity.getString(R.string.label_hate_or_harassment), report["report"])
        assertEquals(character.imageUrl, report["character_url"])
        assertTrue((report["date"] as Number).toLong() > 0)
        // Then the Play Store page is opened and the dialog closes.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
    }

    @Test
    fun closingTheReportDialogReportsNothing() {
        openDetails()
        val reportsBefore = reports().size
        pickMenuItem(R.id.report)
        host.childFragmentManager.fragments.filterIsInstance<ReportDialog>().single().binding.ivClose.performClick()
        idle()
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
        assertEquals(reportsBefore, reports().size)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deleteChatAsksThenStaysOnDetailsAndKeepsTheCharacter() {
        val character = openDetails()
        pickMenuItem(R.id.deleteChat)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(confirm.isShowing)

        pickMenuItem(R.id.deleteChat)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(10) { idle(); Thread.sleep(50) }
        // Deleting the chat leaves this screen open and the character stored.
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
        assertTrue(girls().any { it.id == character.id })
    }
}
