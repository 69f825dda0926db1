/*
 * Lazily supplies, by index, the fragment's factory (0) or the application's component (1). Any
 * other index runs the fragment's premium routing as a side effect and returns Unit.
 */
package app.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import paywall.ToastUtils
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.personalizedaigirlfriend.PersonalizedAiGirlfriendFragment2
import kotlinx.coroutines.launch

class PersonalizedAiGirlfriendLazyProvider(
    private val fragment: PersonalizedAiGirlfriendFragment2,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> fragment.factory
        1 -> (fragment.requireActivity().application as App).appComponent
        else -> {
            // Premium users go straight to the chat screen, and everyone else sees the paywall
            // tagged "generated_ai_2" with the fragment's second onboarding paywall type.
            if (fragment.caltaLiaUseCase.isPremium()) {
                // Runs in the fragment's lifecycle scope, so navigation happens after invoke has
                // returned and is cancelled if that lifecycle is destroyed first.
                fragment.lifecycleScope.launch {
                    val bundle = Bundle().apply {
                        putParcelable("character", fragment.viewModel.fetchCreationCount())
                        putString("query", "")
                        putBoolean("idBackToMain", true)
                    }
                    fragment.findNavController().navigate(
                        R.id.chatFragment,
                        bundle
                    )
                }
            } else ToastUtils.openPaywall(
                fragment,
                "generated_ai_2",
                fragment.onboardingSecondPaywallType
            )
            Unit
        }
    }
}
