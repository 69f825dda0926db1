/*
 * Routes clicks on a paywall screen to the fragment by a fixed action code. Codes 0 and 1 select
 * the first and last product's plan, 2 and 3 open the terms and policy links, and any other code
 * calls handleNext.
 */
package app.billing.onboarding

import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment7

class PaywallClickListener(private val fragment: Onboarding2BillingFragment7, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A null paywall or an empty product list passes null details to selectPlan.
                fragment.selectPlan(fragment.paywall?.products?.firstOrNull()?.productDetails, fragment.firstPlanType)
            }

            1 -> {
                fragment.selectPlan(fragment.paywall?.products?.lastOrNull()?.productDetails, fragment.lastPlanType)
            }

            2 -> {
                fragment.openLink(fragment.getString(R.string.terms_link))
            }

            3 -> {
                fragment.openLink(fragment.getString(R.string.policy_link))
            }

            else -> {
                fragment.handleNext()
            }
        }
    }
}
