/*
 * Drives the chat screen end to end: each test opens MainActivity, waits out the splash and
 * navigates to ChatFragment with the first stored character, as Home's card does. Replies come
 * from ChatStandInServer, which the class starts once and stops once. Messages are typed into the
 * real EditText and sent with the real button; the test then reads the adapter's list and the
 * stored history. The repositories are reached through the app's AppComponentImpl on a separate
 * thread. Those same repositories also reset the character's free messages to 3 after the chat
 * opens.
 */
package com.tordavan.chatgirlfriend

import org.junit.After
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ads.PremiumAdsHelper
import app.dbo.CharacterFreeMessageDbo
import app.injection.AppComponentImpl
import chatserver.ChatStandInServer
import com.tordavan.chatgirlfriend.data.network.ChatMessage
import com.tordavan.chatgirlfriend.data.network.ChatRole
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/** The chat with a character, opened as Home opens it, answered by the chat stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startChatServer() { useChatStandIn() }

        @AfterClass @JvmStatic
        fun stopChatServer() { forgetChatStandIn() }
    }

    /**
     * Runs after each test so the next test's activity starts on its own.
     */
    @After
    fun end() = endActivities()

    @Test
    fun sentMessagesGetTheStandInsRepliesAndStayInTheHistory() {
        // openChat has already waited for the greeting (and the selfie on a new chat) and reset
        // the free messages to 3.
        val (activity, navController) = openChat()
        var fragment = chatFragment(activity)
        // The repositories key the history and purchases by a Long, while the model's id is
        // converted here.
        val characterId = fragment.alvoRixModel.id.toLong()
        send(fragment, "Do you like pizza with mushrooms")
        // Each send waits for a reply that echoes a word of the prompt; this ties the reply to the
        // message sent, not merely to any reply.
        waitUntil(stepMillis = 50) { messages(fragment).any { !it.sentByUser && it.message.contains("mushrooms") } }
        send(fragment, "Tomorrow we could visit the aquarium")
        waitUntil(stepMillis = 50) { messages(fragment).any { !it.sentByUser && it.message.contains("aquarium") } }
        // Prints the conversation to the test output, user and girl lines marked, to help read a
        // failure.
        dump(fragment)
        // By now two replies have arrived, so the 3 free messages set in openChat less 2 leaves
        // the 1 checked below.
        val stored = onBackground { component().chatRepositoryProvider.get().getChatHistory(characterId) }
        assertTrue(stored.any { it.sentByUser && it.message == "Tomorrow we could visit the aquarium" })
        assertTrue(stored.any { !it.sentByUser && it.message.contains("aquarium") })
        // Each reply took one of the three free messages left.
        assertEquals(1, onBackground { component().purchaseStorageProvider.get().getByCharacterId(characterId).freeMessages })
        // Reopened, the chat shows the stored conversation.
        val shown = messages(fragment).map { it.message }
        // Leaving and re-entering the destination makes a fresh ChatFragment, which must load its
        // list from the stored history, not from the old fragment's memory.
        navController.popBackStack()
        // The same parcelled character is passed under "character"; unlike openChat, no "query"
        // string is given.
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", fragment.alvoRixModel) })
        idle()
        // The popped fragment is gone, so the current one is looked up again from the nav host.
        fragment = chatFragment(activity)
        // Five shown messages is the point at which the reloaded list is compared with what was
        // shown before.
        waitUntil(stepMillis = 50) { messages(fragment).size >= 5 }
        // Empty texts are dropped on both sides, so only the texts and their order are compared.
        assertEquals(shown.filter { it.isNotEmpty() }, messages(fragment).map { it.message }.filter { it.isNotEmpty() })
    }

    /**
     * kotlinx.serialization writes properties in declaration order, so content comes before role,
     * and the string compare depends on that order as well as on the lowercase role.
     */
    @Test
    fun theStreamingClientsMessagesNameTheirRolesInLowercase() {
        // ChatCommunication encodes its request's messages so; the chat API takes only lowercase roles.
        assertEquals("""{"content":"Hi","role":"user"}""", Json.encodeToString(ChatMessage.serializer(), ChatMessage("Hi", ChatRole.User)))
    }

    @Test
    fun aPromptTheModerationBlocksIsNeitherShownNorSentNorStored() {
        val (activity, _) = openChat()
        val fragment = chatFragment(activity)
        val characterId = fragment.alvoRixModel.id.toLong()
        // "naked" is on the app's word list (assets/moderation/en/blocked.txt); App blocks such prompts.
        send(fragment, "Are you naked right now")
        send(fragment, "Shall we watch the sunset")
        // The later prompt's reply is what the test waits for before checking that the blocked one
        // left no trace.
        waitUntil(stepMillis = 50) { messages(fragment).any { !it.sentByUser && it.message.contains("sunset") } }
        assertTrue(messages(fragment).none { "naked" in it.message })
        val stored = onBackground { component().chatRepositoryProvider.get().getChatHistory(characterId) }
        assertTrue(stored.none { "naked" in it.message })
        assertTrue(stored.any { it.sentByUser && it.message == "Shall we watch the sunset" })
    }

    @Test
    fun chatServerDownLeavesTheMessageWithoutReply() {
        val (activity, _) = openChat()
        val fragment = chatFragment(activity)
        // Stopped only for this test; the finally block restarts it so later tests in the class
        // still get replies.
        ChatStandInServer.stop()
        try {
            send(fragment, "Are you awake now")
            // The message shows once the moderation has let it through; then the failed request ends the loading
            // and takes the reply's placeholder away, which the list shows once it is diffed.
            waitUntil(stepMillis = 50, seen = { messages(fragment).map { it.message } }) {
                // Two things must hold together: loading has ended, and the user's message is the
                // last entry, with no reply placeholder after it.
                !fragment.viewModel.isLoading && messages(fragment).lastOrNull()?.message == "Are you awake now"
            }
        } finally {
            startChatServer()
        }
    }

    @Test
    fun withAdsTheChatAsksAdMobForItsBannerAndNoFillHidesTheAdSpace() {
        // Ads may be shown and notifications are allowed, so the shown greeting's step requests the banner.
        PremiumAdsHelper.adsEnabled = true
        // Robolectric grants the permission on the shadow application, so the app sees
        // notifications as allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        try {
            val (activity, _) = openChat()
            val adSpace = chatFragment(activity).binding.adLayout
            // The ad space being GONE is the sign that the banner request ended without an ad.
            waitUntil(stepMillis = 50) { adSpace.visibility == View.GONE }
            // No ad view is left attached inside the layout after the no-fill.
            assertEquals(0, adSpace.childCount)
        } finally {
            // adsEnabled is read through the class itself, so it is reset here or later tests
            // would run with ads on.
            PremiumAdsHelper.adsEnabled = false
        }
    }

    private fun send(fragment: ChatFragment, text: String) {
        // Text set, then the click; the fragment reads the field when the send button is pressed.
        fragment.requireView().findViewById<EditText>(R.id.chatEditText)!!.setText(text)
        fragment.requireView().findViewById<ImageButton>(R.id.sendButton)!!.performClick()
        // Lets the main looper run the work the click posted before the caller checks anything.
        idle()
    }

    /**
     * The app's helper is cast to AppComponentImpl to reach its repository providers.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
    /**
     * Runs the suspend block on a new thread and makes the test wait for it with join; the block
     * must not return null, as the result is read with !!.
     */
    private fun <T> onBackground(block: suspend () -> T): T {
        var result: T? = null
        Thread { result = runBlocking { block() } }.apply { start(); join() }.let { return result!! }
    }

    private fun dump(fragment: ChatFragment) =
        messages(fragment).forEach { println((if (it.sentByUser) "  user: " else "  girl: ") + it.message) }
    /**
     * currentList is the list the adapter has been given, so it holds only what has been submitted
     * to it so far.
     */
    private fun messages(fragment: ChatFragment) = fragment.adapter.currentList

    private fun openChat(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The NavHostFragment in main_nav_host_container owns the app's NavController.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController
        // The splash navigates on its own; once the destination is no longer the splash, Home is
        // up.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        // The first character getAllGirls returns is the one chatted with in every test.
        val character: AlvoRixModel = onBackground { component().charactersRepositoryProvider.get().getAllGirls().first() }
        // Read before navigating: whether the chat was empty decides below whether a selfie must
        // also arrive.
        val newChat = onBackground { component().chatRepositoryProvider.get().getChatHistory(character.id.toLong()) }.isEmpty()
        // As Home's character card opens the chat.
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
        idle()
        // Fails early if the navigation did not land on the chat.
        assertEquals(R.id.chatFragment, navController.currentDestination?.id)
        // A new chat starts with the character's greeting from the stand-in.
        waitUntil(stepMillis = 50) { messages(chatFragment(activity)).any { !it.sentByUser && it.message.isNotEmpty() } }
        // Her selfie follows the greeting 1.5 s later.
        if (newChat) waitUntil(stepMillis = 50) { messages(chatFragment(activity)).any { !it.sentByUser && it.isIncludeImage } }
        // The app's database outlives one test; each chat starts with free messages left.
        onBackground { component().purchaseStorageProvider.get().update(CharacterFreeMessageDbo(character.id.toLong(), Date(), 3)) }
        // The activity and NavController are both returned, so a test can re-navigate as well as
        // read views.
        return activity to navController
    }

    /**
     * The nav host's primaryNavigationFragment is the fragment of the current destination, here
     * the chat.
     */
    private fun chatFragment(activity: MainActivity) = (activity.supportFragmentManager
        .findFragmentById(R.id.main_nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment as ChatFragment
}
