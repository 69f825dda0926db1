/*
 * Click listener for the paywall screen that sends each click to an action of the captured
 * fragment.
 */
package app.billing.onboarding

import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment1
import paywall2.PaywallViewModel

// Click handlers of the paywall screen; [type] selects the one that runs.
class Onboarding2ClickListener(val fragment: Onboarding2BillingFragment1, val actionId: Int) : View.OnClickListener {
    private val capturedVar get() = fragment
    private val type get() = actionId

    override fun onClick(view: View?) {
        // 0 and 1 both navigate by plan, 2 opens the terms link and 3 the privacy policy link from
        // string resources. Any other number restores purchases through the lazily created view
        // model.
        when (type) {
            0 -> capturedVar.navigateByPlan()
            1 -> capturedVar.navigateByPlan()
            2 -> {
                val string = capturedVar.getString(R.string.terms_link)
                capturedVar.openLink(string)
            }
            3 -> {
                val string = capturedVar.getString(R.string.policy_link)
                capturedVar.openLink(string)
            }
            else -> (capturedVar.paywallViewModelLazy.value as PaywallViewModel).restorePurchases()
        }
    }
}
