/*
 * Shows an onboarding screen whose one control is a next button, which runs LoadsOfDiverseAction
 * kind 1 on this fragment. The component is injected in onAttach, then onViewCreated hides the
 * system bars, sets both transition animations and wires the button.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.loadsofdiverse

import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import app.binding.FragmentLoadsOfDiverseBinding
import app.onboarding.loadsofdiverse.LoadsOfDiverseAction
import app.util.addOnBackPressedCallback
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import providers.InjectorProvider
import app.injection.ComponentInjector
import animation.TransitionAnimation

class LoadsOfDiverseFragment :
    BaseFragment<FragmentLoadsOfDiverseBinding>(FragmentLoadsOfDiverseBinding::inflate) {
    /**
     * Lazy, so the injector is only built on its first access in onAttach.
     */
    private val injector: Lazy<ComponentInjector> = lazy(InjectorProvider(this, 7))

    override fun onAttach(context: Context) {
        injector.value.injectLoadsOfDiverseFragment(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback body is empty, so a system back press on this screen starts no navigation.
        addOnBackPressedCallback(this) {
        }
        hideSystemBars()
        setEnterExitAnimations(
            TransitionAnimation(),
            TransitionAnimation()
        )

        binding.nextBtn.setSafeOnClickListener(viewLifecycleOwner) {
            LoadsOfDiverseAction(this, 1).invoke()
        }

    }

}
