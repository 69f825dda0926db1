package app.navargs.billing

import analytics.Analytics
import app.core.SubscriptionLogger
import app.dialog.LoadingDialog
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.unblurpaywall.UnBlurBillingFragment
import paywall2.BillingError
import paywall2.BillingEvent
import paywall2.BillingLoading
import paywall2.NavigateBack
import paywall2.NavigateNext
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoredState
import paywall.ToastUtils

class PaywallStateHandler(
    private val fragment: UnBlurBillingFragment,
    private val source: String
) {

    suspend fun handle(state: BillingEvent) {

        when (state) {

            is BillingLoading -> {
                try {
                    // Any exception from dismiss is logged under the LoadingDialog tag, and the
                    // event handling continues.
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logException(e, "LoadingDialog")
                }
            }

            is NormalPaywallState -> {

                val products = state.paywall?.products

                // A missing product list, or a product without details or subscription period
                if (products == null ||
                    products.any { it.productDetails == null } ||
                    products.any {
                        // subscriptionPeriod runs on each product's details, and a null result
                        // marks the list as unusable. For example, with two products where the
                        // second has details but no period, the no-products state is still shown.
                        it.productDetails?.let {
                            subscriptionPeriod(it)
                        } == null
                    }
                ) {
                    // Showing no products does not stop handling, so the fragment still stores the
                    // paywall and is updated below.
                    fragment.showNoProducts()
                }

                // The paywall is stored even when it is null or has unusable products.
                fragment.paywall = state.paywall

                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logException(e, "LoadingDialog")
                }

                fragment.handlePaywallState(state)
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

                // A restore navigates back, while a purchase success navigates forward.
                fragment.navigateAfterResult(
                    NavigateBack
                )
            }

            is PurchaseRequestState -> {
                // Shows the loading dialog with a no-op completion callback.
                LoadingDialog.showLoadingThen(
                    fragment.requireActivity(),
                    EmptyResultLambda
                )
            }

            // PurchaseSuccess is matched by equality rather than by type check.
            PurchaseSuccess -> {

                try {
                    LoadingDialog.dialog.dismiss()
                } catch (e: Exception) {
                    Analytics.logException(e, "LoadingDialog")
                }

                // selectedProduct must be non-null here, or the assertion throws before any event
                // is logged or any navigation happens.
                SubscriptionLogger.logSubscriptionPurchase(
                    fragment.selectedProduct()!!,
                    fragment.requireContext()
                )

                // The event name includes the source, so source "chat" logs sub_chat_success.
                SubscriptionLogger.logEvent(
                    "sub_${source}_success"
                )

                SubscriptionLogger.logEvent(
                    "image_paywall_0_success"
                )

                fragment.navigateAfterResult(
                    NavigateNext
                )
            }
        }
    }
}
