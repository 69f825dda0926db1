/*
 * One click-listener type whose index picks the action. Indexes 0 and 1 both navigate onward, 2
 * and 3 open the terms and policy links, and any other index asks the use case to observe
 * products.
 */
package app.ui.billing

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboardingpaywalls.OnboardingBillingFragment1

class OnboardingClickListener(val fragment: OnboardingBillingFragment1, val index: Int) : android.view.View.OnClickListener{
        override fun onClick(view: android.view.View) {
            when (index) {
                0 -> fragment.navigateNext()
                1 -> fragment.navigateNext()
                2 -> fragment.openLink(fragment.getString(R.string.terms_link))
                3 -> fragment.openLink(fragment.getString(R.string.policy_link))
                else -> fragment.viewModel.caltaLiaUseCase.observeProducts()
            }
        }
    }
