package app.navargs.billing

import android.widget.Toast
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.unblurpaywall.UnBlurBillingFragment

class PaywallActionProvider(
    private val fragment: UnBlurBillingFragment,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {

        return when (type) {

            0 -> (fragment.requireActivity().application as App).appComponent()

            1 -> {

                // selectedProduct is called again below, and the non-null assertion depends on it
                // returning the same product that passed this check.
                if (fragment.selectedProduct() != null) {

                    fragment.viewModel.purchase(
                        activity = fragment.requireActivity(),
                        product = fragment.selectedProduct()!!,
                        offerIdToken = fragment
                            .selectedProduct()
                            ?.productDetails
                            ?.subscriptionOfferDetails
                            ?.firstOrNull()
                            ?.offerToken
                    )

                } else {

                    Toast.makeText(
                        fragment.requireContext(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Returning Unit gives both the purchase path and the toast path a value for the
                // Any result.
                Unit
            }

            else -> fragment.factory
        }
    }
}
