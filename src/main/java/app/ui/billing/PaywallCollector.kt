/*
 * Collects the billing state flow from the fragment's view model and maps each BillingEvent to UI
 * work: dismissing the shared loading dialog, showing toasts, updating the fragment, logging
 * events and navigating. collectLatest cancels handling of an event that is still in progress when
 * a newer one arrives. invoke ignores the CoroutineScope it receives. planId is used only to name
 * the purchase-success event.
 */
package app.ui.billing

import analytics.Analytics
import app.core.SubscriptionLogger
import app.dialog.LoadingDialog
import paywall.ToastUtils
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboardingpaywalls.OnboardingBillingFragment1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import paywall2.BillingError
import paywall2.BillingEvent
import paywall2.BillingLoading
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoredState

 class PaywallCollector(val fragment: OnboardingBillingFragment1, val planId: String) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = fragment.viewModel.value.state
        // invoke suspends here for as long as collection runs, so the calling coroutine stays
        // occupied until the flow ends or is cancelled.
        stateFlow.collectLatest { event: BillingEvent ->
                when (event) {
                    is BillingLoading -> {
                        // Any exception from dismissing is logged under the "LoadingDialog" tag
                        // and not rethrown, so the rest of the branch still runs. Every branch
                        // below that dismisses follows this same pattern.
                        try {
                            LoadingDialog.dialog.dismiss()
                        } catch (e: Exception) {
                            Analytics.logError(e, "LoadingDialog")
                        }
                    }

                    is NormalPaywallState -> {
                        val paywall = event.paywall
                        val products = paywall?.products
                        // Products are unusable if details or the subscription period are missing
                        if (products == null || products.any { it.productDetails == null }) {
                            // Showing the error does not return, so the paywall is still stored
                            // and passed on below even when products is null.
                            fragment.showProductsError()
                        } else if (products.any { it.productDetails?.subscriptionPeriod() == null }) {
                            // Reached only when every product has details, so this catches the
                            // case where at least one has no subscription period.
                            fragment.showProductsError()
                        }

                        // Stored on the fragment before handlePaywallState and onPaywallReady
                        // receive the same event.
                        fragment.paywall4 = event.paywall

                        try {
                            LoadingDialog.dialog.dismiss()
                        } catch (e: Exception) {
                            Analytics.logError(e, "LoadingDialog")
                        }

                        fragment.handlePaywallState(event)
                        fragment.selectedProduct()
                        fragment.onPaywallReady(event)
                    }

                    is NoActiveSubscription -> {
                        try {
                            LoadingDialog.dialog.dismiss()
                        } catch (e: Exception) {
                            Analytics.logError(e, "LoadingDialog")
                        }
                        ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.message_no_active_subscription))
                    }

                    is BillingError -> {
                        try {
                            LoadingDialog.dialog.dismiss()
                        } catch (e: Exception) {
                            Analytics.logError(e, "LoadingDialog")
                        }
                        ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.message_error))
                    }

                    is RestoredState -> {
                        try {
                            LoadingDialog.dialog.dismiss()
                        } catch (e: Exception) {
                            Analytics.logError(e, "LoadingDialog")
                        }
                        ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.message_subscription_has_been_restored))
                        // Navigation follows the toast, so the toast is shown while the next
                        // screen opens.
                        fragment.navigateNext()
                    }

                    is PurchaseRequestState -> {
                        // Shows the loading dialog with a callback that does nothing. The dialog
                        // stays up until a later event dismisses it.
                        LoadingDialog.showLoadingThen(fragment.requireActivity(), NoOpCallback)
                    }

                    // PurchaseSuccess is matched by equality, not with is, so it is a single
                    // object, unlike the other events.
                    PurchaseSuccess -> {
                        try {
                            LoadingDialog.dialog.dismiss()
                        } catch (e: Exception) {
                            Analytics.logError(e, "LoadingDialog")
                        }
                        // Throws NullPointerException if no product is selected when the success
                        // event arrives, and the logging and navigation below are then skipped.
                        SubscriptionLogger.logSubscriptionPurchase(fragment.selectedProduct()!!, fragment.requireContext())
                        // With planId "weekly", this logs "sub_weekly_success".
                        SubscriptionLogger.logEvent("sub_${planId}_success")
                        SubscriptionLogger.logEvent("image_paywall_0_success")
                        fragment.navigateNext()
                    }

                    else -> {}
                }
        }
    }


}
