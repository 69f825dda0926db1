/*
 * Click listener whose type picks the fragment action: 0 opens the terms link, 1 opens the policy
 * link, and any other value asks the view model to observe products again.
 */
package app.billing.paywall

import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_customization.PaywallCustomizationFragment

class PaywallClickListener(
    private val fragment: PaywallCustomizationFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> fragment.openLink(fragment.getString(R.string.terms_link))
            1 -> fragment.openLink(fragment.getString(R.string.policy_link))
            else -> fragment.viewModel.observeProducts()
        }
    }
}
