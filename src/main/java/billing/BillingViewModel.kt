package billing

import androidx.lifecycle.ViewModel
import app.core.SubscriptionLogger
import app.injection.PaywallManager

/**
 * Subscription state of the plan paywalls.
 */
class BillingViewModel(val caltaLiaUseCase: PaywallManager) : ViewModel() {
    fun isSubscribed(): Boolean = caltaLiaUseCase.hasActiveSubscription()

    fun logEvent(eventName: String) = SubscriptionLogger.logEvent(eventName)

    /**
     * Whether to show the premium prompt on resume: the user has premium while the paywall is
     * still open (bought or restored elsewhere).
     */
    fun shouldShowPrompt(): Boolean = isSubscribed()
}
