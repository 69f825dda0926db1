/*
 * Shows an onboarding screen whose button moves the navigation graph on through an action with no
 * arguments. onAttach asks the app component to inject this fragment. View setup then registers an
 * empty back handler, hides the system bars, sets the transition animations and wires the button.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.loadsofdiverse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentLoadsOfDiverse2Binding
import di.AppComponent
import di.appComponent
import androidx.lifecycle.lifecycleScope
import animation.TransitionAnimation
import app.util.UiUtils
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class LoadsOfDiverseFragment2 : BaseFragment<FragmentLoadsOfDiverse2Binding>(FragmentLoadsOfDiverse2Binding::inflate) {

    private val component: AppComponent by lazy { requireContext().appComponent }

    override fun onAttach(context: Context) {
        component.injectLoadsOfDiverseFragment2(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // The lambda is empty, so none of this screen's code runs on back.
        UiUtils.addOnBackPressedCallback(this) { }
        hideSystemBars()
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
        binding.button.setSafeOnClickListener(viewLifecycleOwner) {
            // The release build navigates on to the next onboarding step (no OnboardingActivity exists).
            navigationMain(ActionOnlyNavDirections(R.id.action_loadsOfDiverseFragment2_to_next))
        }
    }
}
