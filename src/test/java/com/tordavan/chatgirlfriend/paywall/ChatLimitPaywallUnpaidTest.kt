/*
 * Runs MainActivity under Robolectric until it leaves the splash. It opens the chat with the first
 * stored girl and waits for her greeting, then writes a zero free-message record for her and sends
 * a message so the chat moves to billingFragment. On that paywall it checks the source, the
 * identifier, the weekly price, that an unpaid purchase leaves the user there, and that terms
 * starts a VIEW intent. Close must return to the chat with no paywall left in the back stack.
 * Suspend repository calls go through onBackground on a separate thread, while the main looper is
 * driven by waitUntil and idle.
 */
package com.tordavan.chatgirlfriend.paywall

import com.tordavan.chatgirlfriend.endActivities
import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import com.tordavan.chatgirlfriend.forgetAppDatabase
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dbo.CharacterFreeMessageDbo
import app.injection.AppComponentImpl
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.BillingFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import java.util.Date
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
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/**
 * From the start to the paywall the chat opens when no free message is left: the generic paywall
 * of the "main" placement (paywallType 5 in stubs/caltalia-paywalls.json), priced from its first
 * product; an unpaid purchase ends cancelled and the user stays until close, which leads back to the chat.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLimitPaywallUnpaidTest {

    /**
     * Runs before each test, so the activity's chat calls reach the service started here.
     */
    @Before
    fun startChatStandIn() {
        useChatStandIn()
    }

    @After
    fun stopChatStandIn() {
        // Activities end before the chat service and database are forgotten.
        endActivities()
        forgetChatStandIn()
        // The app keeps one database per process: the used-up free messages stay behind in this one.
        forgetAppDatabase()
    }

    @Test
    fun limitPaywallShowsTheWeeklyPriceAndAnUnpaidPurchaseLeavesTheUserOnItUntilClose() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        val navController = host.navController
        // Polls in 50 ms steps until the first real screen replaces the splash.
        waitUntil(stepMillis = 50) { navController.currentDestination?.id != R.id.splashScreenFragment }
        // first() throws NoSuchElementException if the repository holds no girls, so the test
        // needs at least one stored.
        val character = onBackground { component().charactersRepositoryProvider.get().getAllGirls().first() }
        // As Home's character card opens the chat; once it has greeted, no free message is left today.
        navController.navigate(R.id.chatFragment, Bundle().apply { putParcelable("character", character); putString("query", "") })
        idle()
        val chatFragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // Waits for a non-empty message not sent by the user, the greeting, so the chat has loaded
        // before the limit is set.
        waitUntil(stepMillis = 50) { chatFragment.adapter.currentList.any { !it.sentByUser && it.message.isNotEmpty() } }
        // A record for this character, dated now, with a count of 0.
        onBackground { component().purchaseStorageProvider.get().update(CharacterFreeMessageDbo(character.id.toLong(), Date(), 0)) }
        val chat = chatFragment.requireView()
        chat.findViewById<EditText>(R.id.chatEditText)!!.setText("Are you still there")
        // This send, with no free message left, is what moves the chat to the paywall.
        chat.findViewById<ImageButton>(R.id.sendButton)!!.performClick()
        waitUntil(stepMillis = 50) { navController.currentDestination?.id == R.id.billingFragment }

        val paywall = host.childFragmentManager.primaryNavigationFragment as BillingFragment
        // The paywall object arrives after the view is shown; identifier and price are read only
        // once it is set.
        waitUntil(stepMillis = 50) { paywall.paywall != null }
        // The source reaches the paywall's own argument.
        assertEquals("chat_limit_or_key_word", paywall.source)
        assertEquals("paywall_single_ab_test", paywall.paywall!!.identifier)
        // The label shows the weekly product's price with its period.
        assertEquals("$6.99 per week", paywall.requireView().findViewById<TextView>(R.id.subscribeBtn)!!.text.toString())

        paywall.requireView().findViewById<TextView>(R.id.subscribeBtn)!!.performClick()
        // Five idle rounds give the purchase call time to report its cancelled result on the main
        // looper.
        repeat(5) { idle() }
        assertFalse(Caltalia.hasActiveSubscription())
        assertEquals(R.id.billingFragment, navController.currentDestination?.id)

        paywall.requireView().findViewById<View>(R.id.termsBtn)!!.performClick()
        // nextStartedActivity returns and removes the latest intent the activity started.
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(activity.getString(R.string.link_terms_of_use), terms.dataString)

        paywall.requireView().findViewById<View>(R.id.closeBtn)!!.performClick()
        idle()
        assertEquals(R.id.chatFragment, navController.currentDestination?.id)
        // Close pops the paywall rather than pushing the chat again, so no billingFragment entry
        // remains anywhere in the back stack.
        assertTrue(navController.currentBackStack.value.none { it.destination.id == R.id.billingFragment })
    }

    /**
     * Casts throw ClassCastException if the application is not App or its helper is not
     * AppComponentImpl.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl

    /**
     * Starts a thread, blocks it with runBlocking until block finishes, and joins it. If block
     * throws, only that thread ends; result stays null and the !! throws NullPointerException in
     * the test.
     */
    private fun <T> onBackground(block: suspend () -> T): T {
        var result: T? = null
        Thread { result = runBlocking { block() } }.apply { start(); join() }
        return result!!
    }
}
