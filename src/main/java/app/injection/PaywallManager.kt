package app.injection

import app.progress.AppStateRepository
import app.progress.DelayedResetJob
import app.progress.SubscriptionStatusHandler
import app.response.PurchaseRepository
import app.response.SubscriptionPending
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.tordavan.chatgirlfriend.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Paywall lookups reach the application through CaltaLiaRepositoryImpl and App, so any other
 * repository or application type fails with ClassCastException.
 */
class PaywallManager(val caltaLiaRepository: PurchaseRepository) {
    fun findAbTestPaywall(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as AppStateRepository).application
        return (application as App).caltaLiaListener.paywalls?.find {
            it.identifier == "paywall_single_ab_test"
        }

    }

    /**
     * Looks up the same identifier as findAbTestPaywall and, like it, returns null when no loaded
     * paywall matches.
     */
    fun findAbTestPaywallB(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as AppStateRepository).application
        return (application as App).caltaLiaListener.paywalls?.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findAbTestPaywallC(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as AppStateRepository).application
        return (application as App).caltaLiaListener.paywalls?.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findAbTestPaywallD(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as AppStateRepository).application
        return (application as App).caltaLiaListener.paywalls?.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findAbTestPaywallE(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as AppStateRepository).application
        return (application as App).caltaLiaListener.paywalls?.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findPaywall(): CaltaliaPaywall? = findAbTestPaywall()

    fun findUnBlurPaywall(): CaltaliaPaywall? = findPaywallById("unblur_paywall")

    fun findOnboardingFirstPaywall(): CaltaliaPaywall? = findPaywallById("onb_first_paywall")

    fun findOnboardingSecondPaywall(): CaltaliaPaywall? = findPaywallById("onb_sec_paywall")

    /**
     * The loaded Caltalia paywall with this identifier, or null when none is loaded under it.
     */
    private fun findPaywallById(identifier: String): CaltaliaPaywall? {
        val application = (caltaLiaRepository as AppStateRepository).application
        return (application as App).caltaLiaListener.paywalls?.find { it.identifier == identifier }
    }

    /**
     * Whether the user has premium by now (e.g. bought or restored while a paywall was away).
     */
    fun observeProducts(): Boolean = Caltalia.hasActiveSubscription()

    fun hasActiveSubscription(): Boolean {
        return Caltalia.hasActiveSubscription()
    }

    /**
     * Returns at once with the flow still SubscriptionPending. The restore callback and the background
     * job both hold this same flow.
     */
    fun restorePurchases(): MutableStateFlow<Any?> {
        val restoreStatus = MutableStateFlow<Any?>(SubscriptionPending)
        Caltalia.restorePurchases(SubscriptionStatusHandler(restoreStatus))
        // Launches a background job that is handed the restore status flow.
        CoroutineScope(Dispatchers.IO).launch { DelayedResetJob(restoreStatus).run() }
        return restoreStatus
    }
}
