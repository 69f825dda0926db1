/*
 * Shows an onboarding screen with three buttons after injecting itself in onAttach and setting
 * hidden system bars and transitions in onViewCreated. The second button navigates straight to the
 * openHome destination. The first button runs a SpicyMessagesCallback for this fragment with code
 * 1. The back button pops the navigation back stack instead of navigating anywhere new.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentSpicyMessagesBinding
import app.injection.ComponentInjector
import androidx.navigation.fragment.findNavController
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import providers.InjectorProvider
import ui.spicymessages.SpicyMessagesCallback

class SpicyMessagesFragment : BaseFragment<FragmentSpicyMessagesBinding>(
    SpicyMessagesBindingInflater
) {
    private val injector: ComponentInjector by lazy(InjectorProvider(this, 11))
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, through an injector resolved lazily on this first
        // access.
        injector.injectSpicyMessagesFragment(this)
        super.onAttach(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
        setEnterExitAnimations(
            TransitionAnimation(),
            TransitionAnimation()
        )

        // Navigates by the openHome ID, which must exist in the current navigation graph, or
        // navigate throws.
        binding.secondButton.setSafeOnClickListener(viewLifecycleOwner) {
            findNavController().navigate(R.id.openHome)
        }

        // Unlike the other two buttons, this one hands its work to an external callback instead of
        // acting here.
        binding.firstButton.setSafeOnClickListener(viewLifecycleOwner) {
            SpicyMessagesCallback(this, 1).invoke()
        }

        binding.backButton.setSafeOnClickListener(viewLifecycleOwner) {
            findNavController().popBackStack()
        }


    }
    /**
     * Stateless adapter passed to BaseFragment; it only forwards to the generated inflate.
     */
    private object SpicyMessagesBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpicyMessagesBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentSpicyMessagesBinding {
            return FragmentSpicyMessagesBinding.inflate(inflater, container, attachToParent)
        }
    }
}
