package app.paywall.ui

import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.BillingFragment4
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class PaywallProductLookup(
    val fragment: BillingFragment4,
    val type: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // 0 returns the app component, 1 starts a purchase, and any other value returns the
        // fragment's factory.
        when (type) {
            0 -> {
                return (fragment.requireActivity().application as App).appComponent
            }
            1 -> {
                val paywall = fragment.paywall5
                // Each product whose id matches starts its own purchase. No match starts nothing,
                // and Unit is returned either way.
                paywall?.products?.forEach { product ->
                    if (product.productId == fragment.productId) {
                        val viewModel = fragment.viewModel.value
                        val activity = fragment.requireActivity()
                        // The offer token is null when productDetails or its offer list is null.
                        val offerToken = product.productDetails?.subscriptionOfferDetails?.let { details ->
                            (details.firstOrNull() as SubscriptionOfferDetails?)?.offerToken
                        }
                        viewModel.purchase(activity, product, offerToken)
                    }
                }
                return Unit
            }
            else -> {
                return fragment.factory
            }
        }
    }
}
