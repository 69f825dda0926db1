package app.injection

import app.progress.CaltaLiaRepositoryImpl
import app.progress.RestorePurchasesCallback
import app.progress.RestoreStatusJob
import app.response.CaltaLiaRepository
import app.response.PurchaseLoading
import app.response.PurchaseStatus
import cl.m0_2
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.tordavan.chatgirlfriend.App
import kotlinx.coroutines.flow.MutableStateFlow
import ma.f_2
import z4.h0_2

/**
 * Paywall lookups reach the application through CaltaLiaRepositoryImpl and App, so any other
 * repository or application type fails with ClassCastException.
 */
class PaywallManager(val caltaLiaRepository: CaltaLiaRepository) {
    fun findAbTestPaywall(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as CaltaLiaRepositoryImpl).application
        return (application as App).caltaLiaListener.paywalls.find {
            it.identifier == "paywall_single_ab_test"
        }

    }

    /**
     * Looks up the same identifier as findAbTestPaywall and, like it, returns null when no loaded
     * paywall matches.
     */
    fun findAbTestPaywallB(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as CaltaLiaRepositoryImpl).application
        return (application as App).caltaLiaListener.paywalls.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findAbTestPaywallC(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as CaltaLiaRepositoryImpl).application
        return (application as App).caltaLiaListener.paywalls.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findAbTestPaywallD(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as CaltaLiaRepositoryImpl).application
        return (application as App).caltaLiaListener.paywalls.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun findAbTestPaywallE(): CaltaliaPaywall? {
        val application = (caltaLiaRepository as CaltaLiaRepositoryImpl).application
        return (application as App).caltaLiaListener.paywalls.find {
            it.identifier == "paywall_single_ab_test"
        }
    }

    fun hasActiveSubscription(): Boolean {
        return Caltalia.hasActiveSubscription()
    }

    /**
     * Returns at once with the flow still PurchaseLoading. The restore callback and the background
     * job both hold this same flow.
     */
    fun restorePurchases(): MutableStateFlow<PurchaseStatus> {
        val restoreStatus = MutableStateFlow<PurchaseStatus>(PurchaseLoading)
        Caltalia.restorePurchases(RestorePurchasesCallback(restoreStatus))
        // Launches a background job that is handed the restore status flow.
        h0_2.C(f_2.a(m0_2.b), null, 0, RestoreStatusJob(restoreStatus, null), 3)
        return restoreStatus
    }
}
