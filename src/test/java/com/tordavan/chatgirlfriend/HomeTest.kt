/*
 * Checks Home for a returning user with one created character, Eve, and one chat with her, stored
 * freshly before each test. Tests open Home through startToHome and wait on the carousel and chats
 * lists. They click cards, rows and menu items, then read the NavController's destination or the
 * fragment's lists. Other tests cover going offline, the splash being resumed twice and the back
 * button. The database is emptied before each test and forgotten after it, since it outlives one
 * test.
 */
package com.tordavan.chatgirlfriend

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Home for a returning user: the splash finds a created girl in the preferences and opens
 * NewMainFragment, whose carousel lists the characters stored in the Room database.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Order matters: the database is emptied before Eve and her chat are stored.
     */
    @Before
    fun returningUser() {
        becomeReturningUser()
        emptyAppDatabase()
        // One chat: a message from Eve.
        storeCreatedEve(withChat = true)
    }

    /**
     * Runs after each test to undo the returning user and drop the database.
     */
    @After
    fun stopServer() {
        forgetReturningUser()
        // The database lives as long as the process: the next test starts afresh.
        forgetAppDatabase()
    }

    @Test
    fun splashOpensHomeWithTheStoredCharactersAndTheChatsList() {
        val (activity, navController) = startToHome()
        val fragment = home(activity)
        val characters = fragment.binding.rvCharacters
        // Two cards: the default character and Eve.
        waitUntil { characters.adapter!!.itemCount == 2 }
        // The default girl the repository writes and the created one.
        assertEquals(setOf(999, createdEve.id), fragment.characters.map { it.id }.toSet())
        // Only Eve has a chat, so the chats list holds one row with her one message.
        waitUntil { fragment.binding.rvChats.adapter!!.itemCount == 1 }
        assertEquals(createdEve.id, fragment.chatsAdapter.items.single().character.id)
        assertEquals(1, fragment.chatsAdapter.items.single().messages.size)
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
    }

    @Test
    fun aCharacterCardOpensThatCharactersChat() {
        val (activity, navController) = startToHome()
        val fragment = home(activity)
        val characters = fragment.binding.rvCharacters
        // The card must also be laid out, not just counted, before it can be clicked.
        waitUntil { characters.adapter!!.itemCount == 2 && cardOrNull(fragment, createdEve.id) != null }
        // The tap navigates at once; the chat screen itself is another job's test.
        card(fragment, createdEve.id).performClick()
        assertEquals(R.id.chatFragment, navController.currentDestination?.id)
        // The chat receives the character as a parcel under "character".
        val character = navController.currentBackStackEntry!!.arguments!!.getParcelable<AlvoRixModel>("character")
        assertEquals("Eve", character!!.name)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // the chats list below the carousel in view
    fun offlineAChatRowShowsTheNoConnectionDialogAndStaysHome() {
        val (activity, navController) = startToHome()
        val row = evesChatRow(activity)
        // A null active network makes the app see no connection.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        row.performClick()
        idle()
        // The dialog's message must be the app's no-internet string.
        assertEquals(activity.getString(R.string.message_error_no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
    }

    @Test
    fun deletingACharacterFromItsMenuRemovesItsCard() {
        val (activity, _) = startToHome()
        val fragment = home(activity)
        waitUntil { fragment.binding.rvCharacters.adapter!!.itemCount == 2 && cardOrNull(fragment, createdEve.id) != null }
        // ivMore opens the card's popup menu.
        card(fragment, createdEve.id).findViewById<View>(R.id.ivMore)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Robolectric's shadow fires the menu's listener with the block item directly.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.block))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the card list to shrink from 2 to 1 once the deletion has run.
        waitUntil { fragment.binding.rvCharacters.adapter!!.itemCount == 1 }
        assertEquals(1, fragment.characters.size)
    }

    @Test
    fun theSplashLeftForTheBackgroundAndResumedOpensOneHome() {
        // setup runs the activity to resumed, so the splash is already counting.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val navController = navHost(controller.get()).navController
        // A second pause-to-resume round during the splash gives it a second chance to navigate.
        controller.pause().stop().start().resume()
        waitUntil { navController.currentDestination?.id != R.id.splashScreenFragment }
        // A second count, started by the second resume, would end about now.
        repeat(10) { idle(); Thread.sleep(50) }
        // The graph root is filtered out; exactly one Home must follow the splash.
        assertEquals(listOf(R.id.splashScreenFragment, R.id.newMainFragment),
            navController.currentBackStack.value.map { it.destination.id }.filter { it != R.id.navigation_main })
    }

    @Test
    fun backSendsTheTaskToTheBackground() {
        val (activity, navController) = startToHome()
        // Back pressed on Home, with nothing else in the back stack to pop to.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        // Home stays the destination; the task is moved to the background instead.
        assertEquals(true, shadowOf(activity).isTaskMovedToBack)
    }

    /** The card of character [id], once the carousel is swiped to it. */
    private fun cardOrNull(fragment: NewMainFragment, id: Int): View? {
        // -1 when the character is not listed; no scroll is made then.
        val position = fragment.characters.indexOfFirst { it.id == id }
        if (position >= 0) fragment.binding.rvCharacters.scrollToPosition(position)
        // Null until the RecyclerView has laid out the scrolled-to card, which is why callers wait
        // on this.
        return fragment.binding.rvCharacters.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Only for use after a wait has seen cardOrNull return a view; otherwise !! throws.
     */
    private fun card(fragment: NewMainFragment, id: Int): View = cardOrNull(fragment, id)!!
}
