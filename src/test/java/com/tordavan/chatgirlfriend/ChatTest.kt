package com.tordavan.chatgirlfriend

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.ImageButton
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.coroutines.MessageAdapter
import app.injection.AppComponentImpl
import chatserver.ChatStandInServer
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

/** The chat with a character, opened as Home opens it, answered by the chat stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startChatServer() {
            ChatStandInServer.start(0)
            System.setProperty("stubs.chatUrl", ChatStandInServer.url())
        }

        @AfterClass @JvmStatic
        fun stopChatServer() = ChatStandInServer.stop()
    }

    @Test
    fun sentMessageGetsTheStandInsReply() {
        val (activity, navController) = openChat()
        val fragment = chatFragment(activity)
        dump(fragment)
        fragment.requireView().findViewById<EditText>(R.id.chatEditText)!!.setText("Do you like pizza with mushrooms")
        fragment.requireView().findViewById<ImageButton>(R.id.sendButton)!!.performClick()
        waitUntil { messages(fragment).any { !it.sentByUser && it.message.contains("pizza", true) } }
        dump(fragment)
    }

    private fun dump(fragment: ChatFragment) {
        println("screen: chatFragment, messages:")
        messages(fragment).forEach { println("  " + (if (it.sentByUser) "user: " else "girl: ") + it.message) }
    }

    private fun messages(fragment: ChatFragment) = fragment.adapter.currentList

    private fun openChat(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController
        waitUntil { navController.currentDestination?.id != R.id.splashScreenFragment }
        val component = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
        var character: AlvoRixModel? = null
        Thread { character = component.charactersRepositoryProvider.get().getAllGirls().first() }.apply { start(); join() }
        // As Home's character card opens the chat.
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
        idle()
        assertEquals(R.id.chatFragment, navController.currentDestination?.id)
        return activity to navController
    }

    private fun chatFragment(activity: MainActivity): ChatFragment =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChatFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        idle()
        assertTrue("condition not reached", condition())
    }
}
