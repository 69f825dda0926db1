package paywall2

import com.caltalia.sdk.domain.CaltaliaPaywall

/**
 * What a Caltalia paywall screen shows, as [PaywallViewModel.state] carries it: loading, the
 * loaded paywall, a purchase under way, and the outcomes of a purchase or a restore.
 */
sealed interface PaywallState

object BillingLoading : PaywallState

/** The paywall loaded for the screen; null when Caltalia has no paywall with the identifier. */
data class NormalPaywallState(val paywall: CaltaliaPaywall?) : PaywallState

/** A restore found no active subscription. */
object NoActiveSubscription : PaywallState

/** A purchase ended with the store's error (e.g. cancelled by the user). */
data class BillingError(val message: String?) : PaywallState

/** A restore found an active subscription. */
object RestoredState : PaywallState

/** The store's purchase flow is open. */
object PurchaseRequestState : PaywallState

object PurchaseSuccess : PaywallState
