/*
 * Lazy-value provider for the role-play fragment, where index picks the action. Index 0 returns
 * the app component, 1 continues or opens the onboarding paywall, 2 goes back, and any other index
 * returns the fragment's factory.
 */
package app.roleplay

import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay.RolePlayFragment
import paywall.ToastUtils

class RolePlayFragmentAction(val fragment: RolePlayFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> return (((fragment.requireActivity().application) as App)).appComponent
            1 -> {
                // With an active subscription the user goes straight to the user-name screen;
                // otherwise the onboarding paywall opens with source role_play.
                if (fragment.caltaLiaUseCase.hasActiveSubscription()) {
                    fragment.findNavController().navigate(R.id.userNameFragment, null)
                } else {
                    ToastUtils.openOnboardingPaywall(fragment, "role_play", fragment.onboardingFirstPaywallType)
                }

                return Unit
            }
            2 -> {
                fragment.findNavController().popBackStack()

                return Unit
            }
        }

        return fragment.factory
    }
}
