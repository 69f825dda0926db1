/*
 * Runs one of three actions on a ConfettiFragment, chosen by kind. Kind 0 returns the
 * application's appComponent, kind 1 navigates to the partner screen and returns Unit, and any
 * other value returns viewModelFactory. Callers must cast the result.
 */
package onboarding.confetti

import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti.ConfettiFragment

class ConfettiFragmentAction(private val fragment: ConfettiFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind) {
            0 -> (fragment.requireActivity().application as App).appComponent
            1 -> {
                fragment.navigationMain(ActionOnlyNavDirections(R.id.action_confettiFragment_to_partnerHasToBeFragment))
                Unit
            }
            else -> fragment.viewModelFactory
        }
    }
}
