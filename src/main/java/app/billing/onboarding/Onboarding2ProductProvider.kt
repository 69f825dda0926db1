/*
 * Supplier for the paywall fragment that, depending on type, hands out the application's
 * component, starts a purchase of the selected product, or returns the fragment's factory.
 */
package app.billing.onboarding

import android.widget.Toast
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment1
import paywall2.PaywallViewModel

// Suppliers and actions of the paywall screen; [type] selects the one that runs.
class Onboarding2ProductProvider(
    val capturedVar: Onboarding2BillingFragment1,
    val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // 0 gives the application component, 1 starts a purchase and returns Unit, and every other
        // number returns the factory.
        when (type) {
            0 -> return (capturedVar.requireActivity().application as App).appComponent
            1 -> {
                // With no selected product nothing is bought, and a short toast is shown instead.
                if (capturedVar.getSelectedProduct() != null) {
                    val viewModel = capturedVar.paywallViewModelLazy.value as PaywallViewModel
                    val activity = capturedVar.requireActivity()
                    val product = capturedVar.getSelectedProduct()!!
                    // The offer token comes from the first subscription offer. A product with no
                    // subscription offers yields null, which is passed on to purchase as it is.
                    val offerToken = (capturedVar.getSelectedProduct()?.productDetails?.subscriptionOfferDetails?.firstOrNull() as com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails?)?.offerToken
                    viewModel.purchase(activity, product, offerToken)
                } else {
                    Toast.makeText(capturedVar.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            else -> return capturedVar.factory
        }
    }
}
