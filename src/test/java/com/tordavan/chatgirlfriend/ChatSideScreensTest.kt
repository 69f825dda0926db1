package com.tordavan.chatgirlfriend

import org.junit.After
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponentImpl
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatBottomSheetFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens the chat's own controls open: character details (header and menu sheet), gifts, photos, the round video. */
@RunWith(RobolectricTestRunner::class)
class ChatSideScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startChatServer() {
            useChatStandIn()
        }

        @AfterClass @JvmStatic
        fun stopChatServer() {
            forgetChatStandIn()
        }
    }

    /**
     * Ends the activities a test built, so none carry over into the next test.
     */
    @After
    fun end() = endActivities()

    @Test
    fun chatControlsOpenTheirScreens() {
        // Builds MainActivity through its whole lifecycle up to resumed. The splash then starts
        // routing onwards by itself.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val navController = host.navController
        // Waits only for the app to leave the splash. The test does not rely on where it lands,
        // because it navigates to the chat directly.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        val component = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
        var character: Any? = null
        // The suspend repository call runs inside runBlocking on a separate thread, which the test
        // thread joins. first() throws if no characters are stored.
        Thread { character = runBlocking { component.charactersRepositoryProvider.get().getAllGirls().first() } }.apply { start(); join() }
        // Passes the arguments the chat reads: the character as a Parcelable, and an empty query.
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character as android.os.Parcelable); putString("query", "") })
        idle()
        // A var, because after every return the chat is fetched again as the host's primary
        // fragment, and the next click goes to that instance.
        var chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment

        // The header opens the character's details.
        chat.binding.container.performClick()
        // Waits for any change of screen rather than a given one. A wrong destination then shows
        // up by name in the print and fails the assert below, instead of ending in a wait timeout.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        println("header -> " + screen(activity, navController))
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
        chat = backToChat(host, navController, component)

        // The gift button opens the gifts sheet.
        chat.binding.ivSendGift.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        println("gift -> " + screen(activity, navController))
        assertEquals(R.id.newGiftsBottomSheet, navController.currentDestination?.id)
        chat = backToChat(host, navController, component)

        // The menu sheet's details row opens the details too.
        pickMenuRow(chat, "Details")
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        println("menu details -> " + screen(activity, navController))
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
        chat = backToChat(host, navController, component)

        // The menu sheet's photos row opens the gallery.
        pickMenuRow(chat, "Photos")
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        assertEquals(R.id.galleryFragment, navController.currentDestination?.id)
        chat = backToChat(host, navController, component)

        // For an unpaid user the round-video bubble plays the character's first video.
        chat.binding.animation.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        println("animation -> " + screen(activity, navController))
        assertEquals(R.id.galleryImageFragment, navController.currentDestination?.id)
        backToChat(host, navController, component)
    }

    /**
     * Opens the chat's menu sheet and clicks the row whose text equals the text given. It assumes
     * every child of the sheet's root view is a TextView; first() throws when no row matches.
     */
    private fun pickMenuRow(chat: ChatFragment, text: String) {
        chat.binding.menuButton.performClick()
        idle()
        val sheet = chat.childFragmentManager.findFragmentByTag(ChatBottomSheetFragment.TAG) as ChatBottomSheetFragment
        val rows = sheet.requireView() as android.view.ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == text }.performClick()
    }

    /** Back to the chat, which reads its stored history again: it shows stored messages, each once. */
    private fun backToChat(host: NavHostFragment, navController: NavController, component: AppComponentImpl): ChatFragment {
        // Goes back one screen to the chat.
        navController.popBackStack()
        // About half a second of idling and sleeping, so the chat has time to read its stored
        // history again before the check below.
        repeat(10) { idle(); Thread.sleep(50) }
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // Each message becomes a time-and-text pair, so the same text sent at two different times
        // still counts as two different messages.
        val stored = { runBlocking { component.chatRepositoryProvider.get().getChatHistory(chat.alvoRixModel.id.toLong()) }.map { it.time to it.message } }
        val shown = { chat.adapter.currentList.map { it.time to it.message } }
        // Three checks: something is shown; no pair appears twice, since a duplicate would make
        // distinct() shorter than the list; and every shown pair is stored. The seen text puts the
        // shown and stored lists side by side.
        waitUntil(stepMillis = 50, seen = { shown().toString() + " stored " + stored() }) { shown().isNotEmpty() && shown().distinct() == shown() && stored().containsAll(shown()) }
        return chat
    }

    /**
     * Throws when the controller has no current destination.
     */
    private fun screen(activity: MainActivity, navController: NavController) =
        activity.resources.getResourceEntryName(navController.currentDestination!!.id)
}
