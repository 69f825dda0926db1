/*
 * Acts as a zero-argument function whose job is fixed by the type code given at construction. Code
 * 0 returns the application's dependency component. Code 1 navigates back. Any other code stores
 * the selected pronoun index as a user property and moves on to goal selection.
 */
package app.brarelor

import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import analytics.AnalyticsLogger

class BrareLorLazyProvider(
    private val fragment: BrareLorFragment,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any =
        when (type) {
            0 -> (fragment.requireActivity().application as App).appComponent
            1 -> {
                fragment.navigateBack()
                Unit
            }
            else -> {
                AnalyticsLogger.setUserProperty(fragment.selectedIndex, "USER_ONBOARDING_PRONOUN")
                fragment.navigationMain(ActionOnlyNavDirections(R.id.action_brareLorFragment_to_selectGoalFragment))
                Unit
            }
        }
}
