/*
 * Deferred action for the fragment whose kind picks the result: 0 returns the application's
 * component, 1 navigates to the user-name screen and returns Unit, and anything else returns
 * navigationHelper.
 */
package ui

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend.LetsCreateYourAiGirlfriendFragment
import androidx.navigation.ActionOnlyNavDirections

class LetsCreateYourAiGirlfriendFragmentLambda(val fragment: LetsCreateYourAiGirlfriendFragment, val kind: Int): () -> Any {

    override fun invoke(): Any = when(kind) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        0 -> {
            (fragment.requireActivity().application as App).appComponent
        }
        1 -> {
            val action = ActionOnlyNavDirections(
                actionId = R.id.action_letsCreateYourAiGirlfriendFragment_to_userNameFragment2
            )

            fragment.navigationMain(action)
            Unit
        }
        else -> fragment.navigationHelper
    }
}
