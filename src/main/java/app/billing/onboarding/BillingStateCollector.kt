/*
 * Turns each paywall state emitted by the fragment's view model into UI work on that fragment:
 * dismissing or showing the shared loading dialog, showing toasts, logging purchases and
 * navigating. observe suspends while it collects with collectLatest, so it must run in a
 * coroutine, and a newer state cancels unfinished handling of the previous one. A purchase request
 * shows the loading dialog, and every other handled state dismisses it.
 */
package app.billing.onboarding

import analytics.Analytics
import app.core.SubscriptionLogger
import app.dialog.LoadingDialog
import paywall.ToastUtils
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment1
import kotlinx.coroutines.flow.collectLatest
import paywall2.BillingError
import paywall2.BillingLoading
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoredState

class BillingStateCollector(
    private val fragment: Onboarding2BillingFragment1,
    private val source: String
) {

    suspend fun observe() {
        // Reading value creates the lazily held view model the first time observe runs.
        fragment.paywallViewModelLazy.value.state.collectLatest { state ->
            when (state) {
                is BillingLoading -> {
                    // A failure to dismiss is logged under the tag "LoadingDialog" and does not
                    // end the collection. Each branch below repeats this pattern.
                    try {
                        LoadingDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        Analytics.logException(e, "LoadingDialog")
                    }
                }

                is NormalPaywallState -> {
                    // products is also null when the paywall itself is null.
                    val products = state.paywall?.products

                    // Products or their billing details are not loaded yet
                    if (products == null) {
                        fragment.reinitializeCaltalia()
                    } else if (products.any { it.productDetails == null }) {
                        fragment.reinitializeCaltalia()
                    } else if (products.any { it.productDetails?.subscriptionPeriod() == null }) {
                        fragment.reinitializeCaltalia()
                    }

                    // Reinitialization does not skip the rest of this branch. An incomplete
                    // paywall is still stored and the state is still handled.
                    fragment.paywall2 = state.paywall

                    try {
                        LoadingDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        Analytics.logException(e, "LoadingDialog")
                    }

                    fragment.handlePaywallState(state)
                    // The returned product is discarded here. The call runs only after
                    // handlePaywallState has applied the state.
                    fragment.selectedProduct()
                    fragment.onPaywallReady(state)
                }

                is NoActiveSubscription -> {
                    try {
                        LoadingDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        Analytics.logException(e, "LoadingDialog")
                    }

                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.message_no_active_subscription)
                    )
                }

                is BillingError -> {
                    try {
                        LoadingDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        Analytics.logException(e, "LoadingDialog")
                    }

                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.message_error)
                    )
                }

                is RestoredState -> {
                    try {
                        LoadingDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        Analytics.logException(e, "LoadingDialog")
                    }

                    ToastUtils.showToast(
                        fragment.requireContext(),
                        fragment.getString(R.string.message_subscription_has_been_restored)
                    )

                    // A restored subscription leads to the same navigation as a successful
                    // purchase.
                    fragment.navigateByPlan()
                }

                is PurchaseRequestState -> {
                    // The callback does nothing. The dialog stays up until a later state dismisses
                    // it.
                    LoadingDialog.showLoadingThen(fragment.requireActivity(), callback = {})
                }

                // Matched by equality rather than by type, so PurchaseSuccess is a single object.
                PurchaseSuccess -> {
                    try {
                        LoadingDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        Analytics.logException(e, "LoadingDialog")
                    }

                    // If no product is selected, this throws NullPointerException, which ends the
                    // collection before logging or navigation.
                    val product = fragment.selectedProduct()!!
                    SubscriptionLogger.logSubscriptionPurchase(
                        product,
                        fragment.requireContext()
                    )
                    // With source "onboarding", this logs "sub_onboarding_success".
                    SubscriptionLogger.logEvent("${EVENT_PREFIX}${source}_$EVENT_SUCCESS")
                    SubscriptionLogger.logEvent("image_paywall_0_success")
                    fragment.navigateByPlan()
                }

            }
        }
    }
}

private const val EVENT_PREFIX = "sub_"
private const val EVENT_SUCCESS = "success"
