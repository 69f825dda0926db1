package com.tordavan.chatgirlfriend.onboarding

import com.tordavan.chatgirlfriend.endActivities
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitForScreenOtherThan

/**
 * The first onboarding paywall as RolePlay opens it for an unpaid user (`openOnboardingPaywall(..,
 * "role_play", ..)`): Caltalia's "onb_first_paywall" from stubs/caltalia-paywalls.json priced on
 * screen; buying ends cancelled and restoring finds nothing, so the user stays until skip or close.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPaywallUnpaidTest {
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private val navController: NavController get() = host.navController

    @Test
    fun purchaseAndRestoreLeaveTheUnpaidUserOnThePaywallAndCloseLeadsOnToTheName() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        waitForScreenOtherThan(R.id.splashScreenFragment, navController)
        navController.navigate(R.id.rolePlayFragment)
        idle(100)
        tap(R.id.next_button)
        assertEquals(R.id.onboardingBillingFragment1, navController.currentDestination?.id)

        // The yearly product of the paywall file (the paywall's period is "year"), with its period.
        assertEquals("Get full access for $59.99 per year", text(R.id.priceTextView))

        tap(R.id.btnMakePurchaseBilling)
        idle(100)
        assertFalse(Caltalia.hasActiveSubscription())
        assertEquals(R.id.onboardingBillingFragment1, navController.currentDestination?.id)

        tap(R.id.tvRestore)
        assertEquals(activity.getString(R.string.message_no_subscription_to_restore), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.onboardingBillingFragment1, navController.currentDestination?.id)

        // Close leads on to the user name, and the paywall leaves the back stack.
        tap(R.id.closeButton)
        assertEquals(R.id.userNameFragment, navController.currentDestination?.id)
        assertEquals(R.id.rolePlayFragment, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun theThirdPaywallPricesTheSecondOnboardingPaywallAndItsSkipLeadsHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        waitForScreenOtherThan(R.id.splashScreenFragment, navController)
        // As openOnboardingPaywall opens it for paywall type 3 of "onb_sec_paywall" (monthly, yearly).
        navController.navigate(R.id.onboardingBillingFragment3, bundleOf("previousScreen" to "generated_ai"))
        repeat(5) { idle(100) }
        assertEquals("$59.99 year", text(R.id.tvPrice))
        tap(R.id.btnMakePurchaseBilling)
        assertEquals(R.id.onboardingBillingFragment3, navController.currentDestination?.id)
        // Opened after the generated girlfriend, it closes to Home as paywall 4 does.
        tap(R.id.skipBillingButton)
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
    }

    @Test
    fun aFourthPaywallVariantOffersTheYearlyPlanPricedPerMonthAgainstTheMonthlyOne() {
        // A paywall file whose second onboarding paywall is of type 4, its products in that screen's order
        // (the offered plan first, the plan it is compared with second).
        val file = File.createTempFile("caltalia", ".json")
        file.writeText(File("stubs/caltalia-paywalls.json").readText().replace(
            "\"products\": [\"premium_monthly\", \"premium_yearly\"], \"json\": {\"paywallType\": 2",
            "\"products\": [\"premium_yearly\", \"premium_monthly\"], \"json\": {\"paywallType\": 4"))
        System.setProperty("stubs.caltalia", file.absolutePath)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        waitForScreenOtherThan(R.id.splashScreenFragment, navController)
        // The generated girlfriend's next button opens the paywall of the type the paywall names.
        navController.navigate(R.id.personalizedAiGirlfriendFragment)
        idle(100)
        tap(R.id.next_button)
        assertEquals(R.id.onboardingBillingFragment4, navController.currentDestination?.id)
        assertTrue("event onb_sec_paywall {item=1}" in ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg })
        assertEquals("Billed as $59.99 year", text(R.id.tvBilledAs))
        assertEquals("$4.99/month", text(R.id.tvPricePerPeriod))
        assertEquals("$14.99/month", text(R.id.tvStruckOutPriceMonthly))
        assertEquals("Save 67%", text(R.id.tvSavePercent))
    }

    @After
    fun usualPaywallFile() {
        endActivities()
        System.clearProperty("stubs.caltalia")
    }

    private fun text(id: Int): String =
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(id)!!.text.toString()

    private fun tap(id: Int) {
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(id)!!.performClick()
        repeat(5) { idle(100) }
    }
}
