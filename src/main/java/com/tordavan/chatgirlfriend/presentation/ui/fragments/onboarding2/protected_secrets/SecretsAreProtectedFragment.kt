/*
 * Shows the protected-secrets onboarding step. Dependencies are injected on attach. Once the view
 * exists, the fragment hides the system bars, sets transition animations and wires two buttons.
 * Continue moves forward to the spicy-messages step through the generated navigation action, and
 * back pops this screen off the navigation back stack.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets

import animation.TransitionAnimation
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import databinding.FragmentSecretsAreProtectedBinding
import app.injection.ComponentInjector
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import dialog.base.BaseFragment

class SecretsAreProtectedFragment :
    BaseFragment<FragmentSecretsAreProtectedBinding>(
    SecretsAreProtectedBindingInflater
) {

    /**
     * Resolved on first use, which is the inject call in onAttach; the hosting activity's
     * application must be App or the cast throws.
     */
    private val injector : ComponentInjector by lazy { (requireActivity().application as App).component }
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are already set when the base
        // class's attach logic runs.
        injector.injectSecretsAreProtectedFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            hideSystemBars()
            setEnterExitAnimations(
                TransitionAnimation(),
                TransitionAnimation()
            )

            // The listener is given the view's lifecycle owner rather than the fragment itself,
            // matching the binding, which only lives as long as the view.
            continueButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().navigate(
                    SecretsAreProtectedFragmentDirections.actionSecretsAreProtectedFragmentToReceiveSpicyMessagesFragment()
                )
            }
            // Back does not navigate to a named destination; it returns to whatever screen is
            // below this one on the back stack.
            backButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }
}
