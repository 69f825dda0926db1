/*
 * Reacts to the plan toggle on the billing screen. When it is checked, the welcome-offer plan is
 * shown from the first and last paywall products; when it is unchecked, the monthly plan is shown
 * from the last product. The auto-renew label is then rewritten with the matching billing period.
 */
package app.billing.onboarding

import android.widget.CompoundButton
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9
import com.tordavan.chatgirlfriend.presentation.utils.BillingPeriod
import paywall2.NormalPaywallState

class PlanSwitchListener(
    val paywallState: NormalPaywallState,
    val fragment: Onboarding2BillingFragment9,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // A null paywall or product list passes null product details to the show methods.
        if (isChecked) {
            fragment.showWelcomeOfferPlan(
                paywallState.paywall?.products?.first()?.productDetails,
                paywallState.paywall?.products?.last()?.productDetails,
            )
        } else {
            fragment.showMonthlyPlan(paywallState.paywall?.products?.last()?.productDetails)
        }
        // When checked, the label always reads yearly. When unchecked, it reads monthly if the
        // last product's period converts to Month, and weekly for any other result.
        fragment.binding.tvAutoRenewing.text = fragment.getString(
            R.string.label_billed_x_cancel_anytime, if (isChecked) {
                fragment.getString(
                    R.string.label_yearly
                )
            } else {
                val lastProduct =
                    paywallState.paywall?.products?.last()
                if (com.bumptech.glide.d_2.toBillingPeriod(lastProduct) == BillingPeriod.Month) {
                    fragment.getString(
                        R.string.label_monthly
                    )
                } else {
                    fragment.getString(
                        R.string.label_weekly
                    )
                }
            }
        )
    }
}
