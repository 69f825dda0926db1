package com.tordavan.chatgirlfriend.paywall

import com.tordavan.chatgirlfriend.endActivities
import org.junit.After
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_3.BillingFragment3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paywall.ToastUtils
import com.tordavan.chatgirlfriend.idle

/**
 * The paywall router: the paywall type of Caltalia's paywall json picks the design (1 to 4, any
 * other the generic paywall), the caller's source reaches the paywall, and a moderated chat photo
 * opens the unblur paywall.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallRouterTest {
    private lateinit var host: NavHostFragment
    private val navController: NavController get() = host.navController
    private val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    @After
    fun end() = endActivities()

    @Test
    fun paywallTypePicksTheDesignAndTheSourceReachesIt() {
        start()
        val expected = mapOf(1.0 to R.id.billingFragment1, 2.0 to R.id.billingFragment2, 3.0 to R.id.billingFragment3,
            4.0 to R.id.billingFragment4, 5.0 to R.id.billingFragment)
        for ((type, destination) in expected) {
            ToastUtils.openPaywall(current, "gallery", type)
            idle(100)
            assertEquals(destination, navController.currentDestination?.id)
            if (type == 1.0) assertEquals("Premium (year) $59.99", text(R.id.viewYearly, R.id.checkbox))
            // Paywall 4 prices its week and year plans from the A/B paywall's products.
            if (type == 4.0) assertEquals("$6.99 $59.99", text(R.id.weekItem, R.id.tvPrice) + " " + text(R.id.yearItem, R.id.tvPrice))
            navController.popBackStack()
            idle(100)
        }
        // As the gallery opens it with the A/B paywall's type 3.
        ToastUtils.openPaywall(current, "gallery", 3.0)
        idle(100)
        assertEquals("gallery", (current as BillingFragment3).source)
        // Flow B's paywall 3 labels its plans from the "main" placement's paywall, first plan selected.
        assertEquals("Premium (week) $6.99", text(R.id.firstPlan, R.id.rbSelect))
        assertEquals("Premium (year) $59.99", text(R.id.secondPlan, R.id.rbSelect))
        current.requireView().findViewById<View>(R.id.btnContinue)!!.performClick()
        repeat(5) { idle(100) }
        assertEquals(R.id.billingFragment3, navController.currentDestination?.id)
    }

    @Test
    fun moderatedPhotoOpensTheUnblurPaywallPricedFromItsOwnPaywall() {
        start()
        ToastUtils.showUnblurPaywall(current, "moderation_chat", 1.0)
        repeat(5) { idle(100) }
        assertEquals(R.id.unBlurBillingFragment, navController.currentDestination?.id)
        assertEquals("moderation_chat", navController.currentBackStackEntry!!.arguments!!.getString("previousScreen"))
        // "unblur_paywall" of stubs/caltalia-paywalls.json, its yearly plan.
        assertEquals("Unblur all photos for $59.99 per year", text(R.id.priceTextView))
    }

    @Test
    fun characterResultOpensTheCustomizationPaywallWithoutASourceAndAnUnpaidContinueClosesIt() {
        start()
        val before = navController.currentDestination?.id
        // As CharacterResult's animation opens it: no arguments.
        navController.navigate(R.id.paywallCustomizationFragment)
        repeat(5) { idle(100) }
        assertEquals("Unlock customization for $59.99 per year", text(R.id.priceTextView))
        // Continue buys the yearly plan; the stand-in ends it cancelled and the creator is told so.
        current.requireView().findViewById<View>(R.id.btnMakePurchaseBilling)!!.performClick()
        repeat(5) { idle(100) }
        assertEquals(before, navController.currentDestination?.id)
    }

    private fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        repeat(200) {
            idle(100)
            if (navController.currentDestination?.id != R.id.splashScreenFragment) return
            Thread.sleep(20)
        }
    }

    private fun text(item: Int, id: Int) =
        current.requireView().findViewById<View>(item)!!.findViewById<TextView>(id)!!.text.toString()

    private fun text(id: Int) = current.requireView().findViewById<TextView>(id)!!.text.toString()
}
