package paywall2

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.core.SubscriptionLogger
import app.injection.BillingImageInteractor
import app.injection.PaywallManager
import app.injection.RemoteUserDataUpdater
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.domain.CaltaliaProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The Caltalia paywall a paywall screen shows: loaded by its identifier, then handed to the screen.
 */
class PaywallViewModel(
    val caltaLiaUseCase: PaywallManager,
    val billingImageUseCase: BillingImageInteractor,
    val remoteUserDataUseCase: RemoteUserDataUpdater,
) : ViewModel() {
    private val paywall = MutableStateFlow<CaltaliaPaywall?>(null)

    private val mutableState = MutableStateFlow<PaywallState>(BillingLoading)

    /**
     * The screen's state: [BillingLoading] until [loadPaywall] runs, then the loaded paywall, and
     * the progress and outcome of [purchase] and [restorePurchases].
     */
    val state: StateFlow<PaywallState> = mutableState

    /**
     * Looks the paywall up among those Caltalia loaded; an unknown identifier leaves it null.
     */
    fun loadPaywall(identifier: String) {
        paywall.value = Caltalia.paywalls().firstOrNull { it.identifier == identifier }
        mutableState.value = NormalPaywallState(paywall.value)
    }

    /** The loaded paywall, once there is one, for the screen opened from [source]. */
    fun paywallFlow(source: String?): Flow<CaltaliaPaywall> = paywall.filterNotNull()

    /** Logs the screen's event (e.g. "onb_sec_paywall" as an onboarding paywall opens). */
    fun logEvent(eventName: String) = SubscriptionLogger.logEvent(eventName)

    fun trackPaywallOpened(eventName: String) = logEvent(eventName)

    /**
     * Buys [product] with the offer [offerToken]: [PurchaseRequestState] while the store is open,
     * then [PurchaseSuccess] for an active subscription or a purchase, else [BillingError].
     */
    fun purchase(activity: Activity, product: CaltaliaProduct, offerToken: String?) {
        mutableState.value = PurchaseRequestState
        Caltalia.purchase(activity, product, offerToken, null, null, false) { result ->
            val completed = result.error == null && (result.subscription?.isActive() == true || result.purchase != null)
            mutableState.value = if (completed) PurchaseSuccess else BillingError(result.error?.message)
        }
    }

    /**
     * Looks for an earlier subscription: [RestoredState] when an active one is found, else
     * [NoActiveSubscription].
     */
    fun restorePurchases() {
        Caltalia.restorePurchases { subscriptions, _, _ ->
            mutableState.value = if (subscriptions.orEmpty().any { it.isActive() }) RestoredState else NoActiveSubscription
        }
    }
}
