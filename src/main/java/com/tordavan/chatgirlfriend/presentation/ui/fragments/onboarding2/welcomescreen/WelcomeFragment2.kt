/*
 * Shows the second welcome screen of onboarding, with system bars hidden and the shared transition
 * animation, and its single button leads on to the pleasant-topics screen. Injection happens in
 * onAttach ahead of super.onAttach, and an empty back-press callback means pressing back does
 * nothing here.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.injection.ComponentInjector
import animation.TransitionAnimation
import app.util.addOnBackPressedCallback
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentWelcome2Binding
import dialog.base.BaseFragment

class WelcomeFragment2 : BaseFragment<FragmentWelcome2Binding>(
    FragmentWelcome2Binding::inflate
) {

    // Component used to inject this fragment's dependencies
    private val entryPoint: ComponentInjector by lazy { getComponentInjector() }

    override fun onAttach(context: Context) {
        entryPoint.injectWelcomeFragment2 (this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Back press is swallowed on this screen
            addOnBackPressedCallback(this@WelcomeFragment2) {
            }
            hideSystemBars()
            setEnterExitAnimations(
                enterTransition = TransitionAnimation(),
                exitTransition = TransitionAnimation()
            )
            // Navigation goes by destination id through navigateSafely, with the click listener
            // scoped to the view lifecycle.
            button.setSafeOnClickListener(viewLifecycleOwner) {
                navigateSafely(R.id.pleasantTopics)
            }

        }
    }


}
