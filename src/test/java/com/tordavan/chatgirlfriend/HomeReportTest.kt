package com.tordavan.chatgirlfriend

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.injection.AppComponentImpl
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Report from a card's menu on Home: the built Home asks and then deletes that character's chat
 * from the database; the character stays. (Only the details screen's menu opens the report dialog.)
 */
@RunWith(RobolectricTestRunner::class)
class HomeReportTest {

    @Before
    fun returningUserWithOneChat() {
        becomeReturningUser()
        emptyAppDatabase()
        storeCreatedEve(withChat = true)
    }

    @After
    fun restore() {
        forgetReturningUser()
        // The database lives as long as the process: the next test starts afresh.
        forgetAppDatabase()
    }

    @Test
    fun reportAsksThenDeletesThatCharactersChatAndKeepsTheCard() {
        val (activity, navController) = startToHome()
        val fragment = home(activity)
        waitUntil { fragment.binding.rvChats.adapter!!.itemCount == 1 && cardOrNull(fragment) != null }
        cardOrNull(fragment)!!.findViewById<View>(R.id.ivMore)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.report))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { runBlocking { repository().createdGirlsDao.getMessages(7) }.isEmpty() }
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        assertEquals(true, fragment.characters.any { it.id == createdEve.id })
    }

    private fun repository() =
        ((RuntimeEnvironment.getApplication() as App).component as AppComponentImpl).charactersRepositoryProvider.get()

    /** Eve's card, once the carousel is swiped to it. */
    private fun cardOrNull(fragment: NewMainFragment): View? {
        val position = fragment.characters.indexOfFirst { it.id == createdEve.id }
        if (position >= 0) fragment.binding.rvCharacters.scrollToPosition(position)
        return fragment.binding.rvCharacters.findViewHolderForAdapterPosition(position)?.itemView
    }
}
