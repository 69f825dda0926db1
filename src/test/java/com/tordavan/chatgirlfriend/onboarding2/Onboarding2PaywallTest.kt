package com.tordavan.chatgirlfriend.onboarding2

import android.widget.TextView
import app.navigation.ActionGlobalOnboarding2BillingFragment1
import com.caltalia.sdk.Caltalia
import com.tordavan.chatgirlfriend.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The first onboarding-2 paywall, opened by its global action with the default source: Caltalia's
 * "onb_first_paywall" (stubs/caltalia-paywalls.json) priced on screen; for an unpaid user buying is
 * cancelled and restoring finds nothing, and skip leads on by the onboarding type (`navigateByPlan`).
 */
@RunWith(RobolectricTestRunner::class)
class Onboarding2PaywallTest {

    @get:Rule
    val temporaryFolder = TemporaryFolder()

    private lateinit var app: Onboarding2Driver

    @After
    fun stop() {
        if (this::app.isInitialized) app.stop()
    }

    @Test
    fun unpaidUserStaysOnThePaywallUntilSkipLeadsToTheUserName() {
        app = Onboarding2Driver(temporaryFolder.root, 2)
        app.navController.navigate(ActionGlobalOnboarding2BillingFragment1("onboarding"))
        app.waitFor(1) { false }
        assertEquals(R.id.onboarding2BillingFragment1, app.screen)
        // The A/B paywall's period is "year": the yearly product of the paywall, with its period.
        assertEquals("Get full access for $59.99 per year", (app.view("priceTextView") as TextView).text.toString())

        // The store is not shown to an unpaid user: the purchase ends cancelled, reported as an error.
        app.view("btnMakePurchaseBilling").performClick()
        app.waitFor(2) { false }
        assertFalse(Caltalia.hasActiveSubscription())
        assertEquals(app.activity.getString(R.string.message_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.onboarding2BillingFragment1, app.screen)

        // The last link restores purchases; none is found.
        app.view("termsConditionsTextView").performClick()
        app.waitFor(1) { false }
        assertEquals(app.activity.getString(R.string.message_no_active_subscription), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.onboarding2BillingFragment1, app.screen)

        assertEquals(R.id.userNameFragment, app.tap("skipTextView"))
    }
}
