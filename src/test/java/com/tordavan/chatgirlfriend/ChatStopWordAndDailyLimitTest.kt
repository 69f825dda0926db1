/*
 * Tests two chat rules: a message with a photo-request stop word is shown and stored but never
 * sent to the model, and the free-message allowance follows the date and the premium flag. Each
 * test builds MainActivity and waits past the splash. It then opens the chat for the first stored
 * character and waits for her first non-empty reply before acting. The free-message row for that
 * character is written before or during the test through storeFreeMessages. Every storage read or
 * write runs through onBackground, off the test thread. After each test the activities are ended
 * and the database is dropped.
 */
package com.tordavan.chatgirlfriend

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.navigation.fragment.NavHostFragment
import app.config.RemoteConfig
import app.dbo.CharacterFreeMessageDbo
import app.injection.AppComponentImpl
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The chat's rules for photo-request stop words and the free-message allowance (ReplyDelayCoroutine's reset). */
@RunWith(RobolectricTestRunner::class)
class ChatStopWordAndDailyLimitTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startChatServer() { useChatStandIn() }

        @AfterClass @JvmStatic
        fun stopChatServer() { forgetChatStandIn() }
    }

    /** The app keeps one database per process: each test leaves none behind. */
    @After
    fun newDatabase() {
        // Activities are ended before the database is dropped.
        endActivities()
        forgetAppDatabase()
    }

    @Test
    fun stopWordMessageIsShownAndStoredButKeptOutOfTheModelRequest() {
        val character = firstCharacter()
        // Three free messages dated today, so the allowance does not block the send.
        storeFreeMessages(CharacterFreeMessageDbo(character.id.toLong(), Date(), 3))
        val fragment = openChat(character)
        // Counts the replies before sending, so the wait below can tell when a new reply has
        // arrived.
        val repliesBefore = fragment.adapter.currentList.count { !it.sentByUser }
        send(fragment, "please send me a photo")
        // Waits for loading to finish and for one more non-empty reply than before.
        waitUntil(stepMillis = 50) { !fragment.viewModel.isLoading && fragment.adapter.currentList.count { !it.sentByUser && it.message.isNotEmpty() } > repliesBefore }
        val shown = fragment.adapter.currentList
        assertTrue(shown.any { it.sentByUser && it.message == "please send me a photo" })
        // The stand-in quotes the last user message it got; the photo request never reached it.
        assertFalse(shown.last().sentByUser)
        assertFalse(shown.last().message, shown.last().message.contains("photo"))
        // The stop-word message is still written to the chat history, though it never reached the
        // model.
        val stored = onBackground { component().chatRepositoryProvider.get().getChatHistory(character.id.toLong()) }
        assertTrue(stored.any { it.sentByUser && it.message == "please send me a photo" })
    }

    @Test
    fun openingTheChatOnANewDayRestoresTheDailyFreeMessages() {
        val character = firstCharacter()
        // 86,400,000 ms is 24 hours, so the row is dated one day before now.
        val yesterday = Date(System.currentTimeMillis() - 86_400_000L)
        val storage = component().purchaseStorageProvider.get()
        // An allowance of zero, dated yesterday. The only way it reaches the daily amount is the
        // reset done when the chat opens.
        storeFreeMessages(CharacterFreeMessageDbo(character.id.toLong(), yesterday, 0))
        // Yesterday's chat is in the history.
        onBackground {
            component().chatRepositoryProvider.get().run {
                saveMessage(character.id.toLong(), MessageModel(0L, "Good night", "", true))
                saveGirlMessage(character.id.toLong(), MessageModel(0L, "Sleep well", "", false))
            }
        }
        val fragment = openChat(character)
        // The daily amount comes from remote config, so the expected value follows whatever the
        // config holds.
        val perDay = RemoteConfig.RemoteConfigReader.girlFreeMessagePerDay.toInt()
        // Polls storage until the row holds exactly one day's allowance.
        waitUntil(stepMillis = 50) { onBackground { storage.getByCharacterId(character.id.toLong()).freeMessages } == perDay }
        send(fragment, "Shall we watch a movie tonight")
        waitUntil(stepMillis = 50) { fragment.adapter.currentList.any { !it.sentByUser && it.message.contains("movie") } }
        // No paywall opened, because the restored allowance covered the message.
        assertEquals(R.id.chatFragment, navHost(fragment.requireActivity() as MainActivity).navController.currentDestination?.id)
    }

    @Test
    fun theLimitRowsGiftButtonOpensTheDreamGallery() {
        val character = firstCharacter()
        val fragment = openChat(character)
        // The greeting's selfie follows it 1.5 s later; the allowance runs out after that.
        waitUntil(stepMillis = 50) { fragment.adapter.currentList.any { !it.sentByUser && it.isIncludeImage } }
        storeFreeMessages(CharacterFreeMessageDbo(character.id.toLong(), Date(), 0))
        val activity = fragment.requireActivity() as MainActivity
        val navController = navHost(activity).navController
        // With a zero allowance this send opens the limit paywall.
        send(fragment, "Are you still there")
        // The limit paywall opens. Back in the chat, which shows its stored history again, the next message
        // brings the limit row, with its gift button; the closed paywall stays closed.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        // Closes the paywall with a back press.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.chatFragment }
        // Waits until the chat has reloaded its history and shows no limit row yet, so the limit
        // row seen later must come from the next send.
        waitUntil(stepMillis = 50) { fragment.adapter.currentList.isNotEmpty() && fragment.adapter.currentList.none { it.isFinalMessage } }
        send(fragment, "Are you still there")
        // The paywall that was closed does not open again.
        assertEquals(R.id.chatFragment, navController.currentDestination?.id)
        // The seen text lists each row's final-message flag, for a failed wait.
        waitUntil(stepMillis = 50, seen = { fragment.adapter.currentList.map { it.isFinalMessage } }) { fragment.adapter.currentList.lastOrNull()?.isFinalMessage == true }
        // The chat scrolls to its end only when the list has laid the new rows out within 50 ms; the user scrolls
        // down to the row when it has not.
        val limitRow = { fragment.binding.list.findViewHolderForAdapterPosition(fragment.adapter.itemCount - 1) }
        // Scrolls to the last row whenever it has not been laid out yet, then checks again on the
        // next poll.
        waitUntil(stepMillis = 50) {
            if (limitRow() == null) fragment.binding.list.scrollToPosition(fragment.adapter.itemCount - 1)
            limitRow() != null
        }
        // The limit row's gift button. The double-bang fails the test if that row has no
        // giftButton.
        limitRow()!!.itemView.findViewById<View>(R.id.giftButton)!!.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.chatFragment }
        assertEquals(R.id.galleryFragment, navController.currentDestination?.id)
    }

    @Test
    fun openingTheChatAsAPremiumUserGivesFiveHundredFreeMessages() {
        val character = firstCharacter()
        val storage = component().purchaseStorageProvider.get()
        storeFreeMessages(CharacterFreeMessageDbo(character.id.toLong(), Date(), 0))
        // Marks the user as premium in the preferences for the length of this test only.
        premiumHelperPreferences().edit().putBoolean("has_active_purchase", true).commit()
        try {
            openChat(character)
            // A premium user's allowance is expected to be set to 500 when the chat opens, though
            // the stored row said zero.
            waitUntil(stepMillis = 50) { onBackground { storage.getByCharacterId(character.id.toLong()).freeMessages } == 500 }
        } finally {
            // Runs even when the wait fails, so later tests see an unpaid user.
            premiumHelperPreferences().edit().putBoolean("has_active_purchase", false).commit()
        }
    }

    /**
     * Navigates straight to the chat, skipping Home, and returns only after her first non-empty
     * reply is shown.
     */
    private fun openChat(character: AlvoRixModel): ChatFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = navHost(activity).navController
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
        idle()
        val fragment = navHost(activity).childFragmentManager.primaryNavigationFragment as ChatFragment
        waitUntil(stepMillis = 50) { fragment.adapter.currentList.any { !it.sentByUser && it.message.isNotEmpty() } }
        return fragment
    }

    /**
     * Types the text and taps send, as a user does, then lets the main looper run what the tap
     * posted.
     */
    private fun send(fragment: ChatFragment, text: String) {
        fragment.requireView().findViewById<EditText>(R.id.chatEditText)!!.setText(text)
        fragment.requireView().findViewById<ImageButton>(R.id.sendButton)!!.performClick()
        idle()
    }

    /** Leaves [row] stored, whether or not its character has a row yet. */
    private fun storeFreeMessages(row: CharacterFreeMessageDbo) =
        onBackground { component().purchaseStorageProvider.get().run { insert(row); update(row) } }

    /**
     * The host fragment in the main activity's container.
     */
    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
    /**
     * The app's dependency graph, cast to its implementation so the test can reach the repository
     * and storage providers.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
    /**
     * Throws if no characters are stored.
     */
    private fun firstCharacter(): AlvoRixModel = onBackground { component().charactersRepositoryProvider.get().getAllGirls().first() }
    /**
     * Runs a suspend block inside runBlocking on a new thread and joins it. The double-bang fails
     * when the block returns null, so this suits only blocks with a non-null result.
     */
    private fun <T> onBackground(block: suspend () -> T): T {
        var result: T? = null
        Thread { result = runBlocking { block() } }.apply { start(); join() }
        return result!!
    }
}
