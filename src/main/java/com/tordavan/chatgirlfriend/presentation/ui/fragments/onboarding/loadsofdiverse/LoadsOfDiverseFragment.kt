package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.loadsofdiverse

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import dialog.base.BaseFragment
import app.binding.FragmentLoadsOfDiverseBinding
import common.addOnBackPressedCallback
import common.hideSystemBars
import common.setSafeOnClickListener
import injection.ApplicationProvider
import app.injection.ComponentInjector
import animation.TransitionAnimation

class LoadsOfDiverseFragment :
    BaseFragment<FragmentLoadsOfDiverseBinding>(FragmentLoadsOfDiverseBinding::inflate) {
    private val injector: Lazy<ComponentInjector> = lazy {
        ApplicationProvider.from(
            requireContext()
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. requireContext() in the lazy injector already
        // works because the host context is set before onAttach is called.
        injector.value.injectLoadsOfDiverseFragment(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back is given an empty handler, and the next button is the exit wired here.
        addOnBackPressedCallback {
        }
        hideSystemBars()
        setEnterExitAnimations(
            enter = TransitionAnimation(),
            exit = TransitionAnimation()
        )

        binding.nextBtn.setSafeOnClickListener(lifecycleScope) {
            navigateBack()
        }

    }

}
