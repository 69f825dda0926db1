/*
 * Welcome screen that is injected on attach and then sets itself up when its view is created. It
 * registers an empty back-press handler, hides the system bars, sets enter and exit transitions,
 * and wires the button to WelcomeFragmentAction. Its binding comes from the package's inflate
 * function, passed to BaseFragment as a constructor reference.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen

import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentWelcomeBinding
import app.injection.ComponentInjector
import onboarding.WelcomeFragmentAction
import providers.InjectorProvider
import animation.TransitionAnimation
import app.util.addOnBackPressedCallback
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class WelcomeFragment :
    BaseFragment<FragmentWelcomeBinding>(::inflate) {

    /**
     * Lazy, so the InjectorProvider is first evaluated inside onAttach.
     */
    private val injector by lazy(InjectorProvider(this, 6))

    override fun onAttach(context: Context) {
        (injector as ComponentInjector).injectWelcomeFragment(this)
        // Injection runs before super.onAttach, so injected fields are set before any base-class
        // attach logic.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        // The empty lambda is the whole back-press handler, with this fragment as its owner.
        addOnBackPressedCallback(this) {}
        hideSystemBars()

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        binding.button.setSafeOnClickListener(viewLifecycleOwner) { WelcomeFragmentAction(this, 1).invoke() }
    }
}
