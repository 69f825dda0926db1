package di

import app.injection.PaywallManager
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.BillingUtils

/**
 * What the plan paywalls need from the application.
 */
interface PaywallHost {
    fun billingManager(): PaywallManager

    fun preferences(): AppPreferences

    fun billingUtils(): BillingUtils
}
