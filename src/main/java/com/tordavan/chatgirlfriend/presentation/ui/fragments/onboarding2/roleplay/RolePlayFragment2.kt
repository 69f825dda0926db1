/*
 * Shows the second role-play onboarding step. Dependencies are injected on attach. When the view
 * is created, the fragment hides system bars, sets transition animations and wires its two
 * buttons. Continue navigates to the character-creation chat screen through the generated action,
 * and back pops this screen.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay

import animation.TransitionAnimation
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import databinding.FragmentRolePlay2Binding
import app.injection.ComponentInjector
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import dialog.base.BaseFragment

class RolePlayFragment2 : BaseFragment<FragmentRolePlay2Binding>(RolePlayBindingInflater) {

    /**
     * Evaluated on the first access in onAttach, and requires the activity's application to be
     * App.
     */
    private val injector : ComponentInjector by lazy { (requireActivity().application as App).component }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so injected members exist before the base class runs
        // its attach code.
        injector.injectRolePlayFragment2(this)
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
            // The listener is bound with the view's lifecycle owner, matching the binding, which
            // belongs to the view.
            continueButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().navigate(
                    RolePlayFragment2Directions.actionRolePlayFragment2ToCreateCharacterChatFragment()
                )
            }
            // Pops back to whichever screen opened this one.
            backButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }
}
