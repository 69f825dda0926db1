/*
 * Handles each billing event for the paywall customization fragment. A purchase request shows the
 * shared loading dialog, and every other event dismisses it, logging any dismiss failure to
 * analytics instead of throwing. Normal paywall states are stored on the fragment and passed to
 * its state and ready handlers. Restore and purchase success close the fragment with a result, and
 * the other outcomes show a toast.
 */
package app.billing.paywall

import analytics.Analytics
import com.caltalia.sdk.managers.subscriptionPeriod
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_customization.PaywallCustomizationFragment
import app.dialog.LoadingDialog
import app.core.SubscriptionLogger
import paywall2.BillingError
import paywall2.BillingEvent
import paywall2.BillingLoading
import paywall2.NoActiveSubscription
import paywall2.NormalPaywallState
import paywall2.PurchaseRequestState
import paywall2.PurchaseSuccess
import paywall2.RestoredState
import paywall2.SubscriptionPurchasedResult
import paywall2.SubscriptionRestoredResult
import paywall.ToastUtils

suspend fun PaywallCustomizationFragment.handleBillingEvent(source: String, state: BillingEvent) {
    when (state) {
        is BillingLoading -> {
            try { LoadingDialog.dialog.dismiss() } catch (e: Exception) { Analytics.logException(e, "LoadingDialog") }
        }
        is NormalPaywallState -> {
            // Reinitialize when products, their details or subscription periods are missing
            val products = state.paywall?.products
            // Example: with two products where one has details but no subscription period,
            // reinitialization runs. An empty list does not trigger it, because any is false on an
            // empty list.
            if (products == null ||
                products.any { it.productDetails == null } ||
                products.any { it.productDetails?.subscriptionPeriod() == null }
            ) {
                // Execution continues after reinitializing, so the current paywall is still stored
                // and handled below.
                reinitializeCaltalia()
            }
            this@handleBillingEvent.currentPaywall = state.paywall
            try { LoadingDialog.dialog.dismiss() } catch (e: Exception) { Analytics.logException(e, "LoadingDialog") }
            this@handleBillingEvent.handlePaywallState(state)
            selectedProduct()
            this@handleBillingEvent.onPaywallReady(state)
        }
        is NoActiveSubscription -> {
            try { LoadingDialog.dialog.dismiss() } catch (e: Exception) { Analytics.logException(e, "LoadingDialog") }
            ToastUtils.showToast(requireContext(), getString(R.string.message_no_active_subscription))
        }
        is BillingError -> {
            try { LoadingDialog.dialog.dismiss() } catch (e: Exception) { Analytics.logException(e, "LoadingDialog") }
            ToastUtils.showToast(requireContext(), getString(R.string.message_error))
        }
        is RestoredState -> {
            try { LoadingDialog.dialog.dismiss() } catch (e: Exception) { Analytics.logException(e, "LoadingDialog") }
            ToastUtils.showToast(requireContext(), getString(R.string.message_subscription_has_been_restored))
            PaywallCustomizationFragment.closeWithResult(this, SubscriptionRestoredResult)
        }
        is PurchaseRequestState -> {
            // NoOpAction is an empty function, so the callback given here does nothing.
            LoadingDialog.showLoadingThen(requireActivity(), NoOpAction)
        }
        // PurchaseSuccess is matched by equality rather than by type.
        PurchaseSuccess -> {
            try { LoadingDialog.dialog.dismiss() } catch (e: Exception) { Analytics.logException(e, "LoadingDialog") }
            // A selected product is required here, because the !! throws NullPointerException if
            // selectedProduct() returns null.
            val product = selectedProduct()!!
            SubscriptionLogger.logSubscriptionPurchase(product, requireContext())
            // The event name embeds the source, so a source of "chat" logs "sub_chat_success". The
            // next line logs a fixed name regardless of the source.
            SubscriptionLogger.logEvent("sub_${source}_success")
            SubscriptionLogger.logEvent("image_paywall_0_success")
            PaywallCustomizationFragment.closeWithResult(this, SubscriptionPurchasedResult)
        }
    }
}
