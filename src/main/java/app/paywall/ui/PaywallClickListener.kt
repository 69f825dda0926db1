/*
 * Handles paywall clicks by branching on action. Actions 0 and 1 select the first or the last
 * loaded product with the week or year period, and 2 leaves through navigateAfterResult. Actions 3
 * and 4 open the terms or policy link from string resources, and any other value asks the view
 * model to observe products again.
 */
package app.paywall.ui

import android.view.View
import com.caltalia.sdk.domain.CaltaliaProduct
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.BillingFragment4
import paywall2.PaywallResult

class PaywallClickListener(
    val fragment: BillingFragment4,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val paywall = fragment.paywall
                // A null paywall, a null product list or an empty list passes null details to
                // selectPlan. With a single product, actions 0 and 1 pick the same product.
                val product: CaltaliaProduct? = paywall?.products?.let { it.firstOrNull() }
                fragment.selectPlan(
                    product?.productDetails,
                    fragment.weekPeriod
                )
            }
            1 -> {
                val paywall = fragment.paywall
                val product: CaltaliaProduct? = paywall?.products?.let { it.lastOrNull() }
                fragment.selectPlan(
                    product?.productDetails,
                    fragment.yearPeriod
                )
            }
            2 -> {
                fragment.navigateAfterResult(PaywallResult)
            }
            3 -> {
                val link = fragment.getString(R.string.terms_link)
                fragment.openLink(link)
            }
            4 -> {
                val link = fragment.getString(R.string.policy_link)
                fragment.openLink(link)
            }
            else -> {
                fragment.viewModel.value.observeProducts()
            }
        }
    }
}
