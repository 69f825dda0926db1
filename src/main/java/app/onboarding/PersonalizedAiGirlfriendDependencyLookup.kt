/*
 * Supplies a fragment's dependencies or runs its "continue" action, depending on an integer
 * variant fixed at construction. Variants 0 and 1 return objects, and any other value acts on
 * subscription state and returns Unit.
 */
package app.onboarding

import android.os.Bundle
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.personalizedaigirlfriend.PersonalizedAiGirlfriendFragment
import kotlinx.coroutines.launch
import flow.FlowUtils
import paywall.ToastUtils
import androidx.navigation.fragment.findNavController

// The variant selects which dependency or action is supplied
class PersonalizedAiGirlfriendDependencyLookup(
    val fragment: PersonalizedAiGirlfriendFragment,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> return fragment.appDependencies
            // The application must be an App, or the cast throws.
            1 -> return (fragment.requireActivity().application as App).appComponent()
            else -> {
                // Subscribers go straight to chat, and everyone else sees the paywall.
                if (fragment.caltaLiaUseCase.hasActiveSubscription()) {
                    // Runs in a coroutine in the fragment's scope, so navigation happens after
                    // invoke has already returned.
                    FlowUtils.scopeOf(fragment).launch {
                        val bundle = Bundle()
                        val creatingCharacters = fragment.viewModel
                            .fetchCreationCount()
                        bundle.putParcelable(
                            "character",
                            creatingCharacters
                        )
                        // An empty query and the back-to-main flag are passed along with the
                        // fetched character.
                        bundle.putString("query", "")
                        bundle.putBoolean("idBackToMain", true)
                        fragment.findNavController().navigate(R.id.chatFragment, bundle)
                    }
                } else {
                    // Tagged "generated_ai" with the fragment's second-paywall type.
                    ToastUtils.openOnboardingPaywall(
                        fragment,
                        "generated_ai",
                        fragment.onboardingSecondPaywallType,
                    )
                }
                return Unit
            }
        }
    }
}
