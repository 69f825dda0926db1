package com.tordavan.chatgirlfriend.onboarding

import com.tordavan.chatgirlfriend.endActivities
import com.tordavan.chatgirlfriend.forgetAppDatabase
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.AppPreferences
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.tordavan.chatgirlfriend.waitForScreenOtherThan

/**
 * A paid user at the end of flow 1: the generating screen saves the onboarding girl, and the
 * generated girlfriend's next button opens the chat with her (no paywall).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPaidEndingTest {
    private lateinit var host: NavHostFragment
    private val navController: NavController get() = host.navController

    @After
    fun reset() {
        endActivities()
        setPaid(false)
        forgetAppDatabase()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
    }

    @Test
    fun aPaidUserEndsInTheChatWithTheGeneratedGirlfriend() {
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        waitForScreenOtherThan(R.id.splashScreenFragment, navController)
        setPaid(true)
        // As SpicyMessages opens it; the generating screen counts to 100 % and moves on by itself.
        navController.navigate(R.id.vallaLixFragment)
        assertEquals(R.id.personalizedAiGirlfriendFragment, waitForScreenOtherThan(R.id.vallaLixFragment, navController))
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        assertEquals(R.id.chatFragment, waitForScreenOtherThan(R.id.personalizedAiGirlfriendFragment, navController))
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertEquals("Emily", chat.alvoRixModel.name)
        // The id VallaLix saves her under and stores as the onboarding girl's.
        assertEquals(5000, chat.alvoRixModel.id)
    }

    private fun setPaid(paid: Boolean) {
        val field = Caltalia::class.java.getDeclaredField("paid")
        field.isAccessible = true
        field.setBoolean(null, paid)
    }
}
