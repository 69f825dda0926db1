/*
 * Click handler that sends a paywall fragment one of three actions, chosen by the index given at
 * construction: open the terms link, open the policy link, or restore purchases.
 */
package app.billing.onboarding

import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9

class BillingLinkClickListener(
    private val fragment: Onboarding2BillingFragment9,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 and 1 open links, and every other index, including negative ones, calls
        // restorePurchases.
        when (index) {
            0 -> fragment.openLink(fragment.getString(R.string.terms_link))
            1 -> fragment.openLink(fragment.getString(R.string.policy_link))
            else -> fragment.restorePurchases()
        }
    }
}
