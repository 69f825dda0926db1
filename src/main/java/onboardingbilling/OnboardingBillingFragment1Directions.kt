/*
 * Supplies the navigation action, with no arguments, that moves the billing onboarding flow to its
 * next screen.
 */
package onboardingbilling

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class OnboardingBillingFragment1Directions private constructor() {
    companion object {
        fun actionToNextScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_to_next_screen)
    }
}
