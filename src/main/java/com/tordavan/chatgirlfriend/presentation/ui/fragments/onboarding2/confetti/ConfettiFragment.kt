/*
 * Confetti onboarding step. Its injector is a lazy ConfettiFragmentAction with variant 0, used
 * once in onAttach. It shares an activity-scoped OnboardingViewModel built by the injected
 * factory. When the view is created it hides the system bars, sets transitions and hands the
 * continue button to ConfettiFragmentAction with variant 1.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentOnboardingConfettiBinding
import app.injection.ComponentInjector
import onboarding.confetti.ConfettiFragmentAction
import animation.TransitionAnimation
import app.util.ViewModelFactory
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import selvolor.OnboardingViewModel

class ConfettiFragment :
    BaseFragment<FragmentOnboardingConfettiBinding>(
        ::inflate
    ) {

    /**
     * Filled by injection in onAttach, and read by the view-model factoryProducer; accessing the
     * view model before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val injector by lazy(ConfettiFragmentAction(this, 0))

    /**
     * Kept in the activity's ViewModelStore, so fragments of the same activity that ask for
     * OnboardingViewModel this way get one shared instance. It is created on first access.
     */
    private val onboardingViewModel: OnboardingViewModel by ViewModelLazy(
        viewModelClass = OnboardingViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    override fun onAttach(context: Context) {
        (injector as ComponentInjector).injectConfettiFragment(this)
        // Injection runs first so viewModelFactory is set before the base class attaches.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        hideSystemBars()

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        // Variant 1 of the same action class that supplies the injector with variant 0.
        binding.btnContinue.setSafeOnClickListener(viewLifecycleOwner) { ConfettiFragmentAction(this, 1).invoke() }
    }
}
