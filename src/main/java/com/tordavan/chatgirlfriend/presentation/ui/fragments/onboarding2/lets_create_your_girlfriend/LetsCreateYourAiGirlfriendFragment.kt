/*
 * Shows an onboarding screen whose single button hands its click work to a separate callable.
 * onAttach injects the factory behind an activity-scoped onboarding view model. View setup then
 * hides the system bars, registers an empty back handler and sets the transition animations.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dialog.base.BaseFragment
import selvolor.OnboardingViewModel
import com.tordavan.chatgirlfriend.databinding.FragmentLetsCreateYourAiGirlfriendBinding
import di.AppComponent
import di.appComponent
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import animation.TransitionAnimation
import app.util.UiUtils
import app.util.ViewModelFactory
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import ui.LetsCreateYourAiGirlfriendFragmentLambda

class LetsCreateYourAiGirlfriendFragment : BaseFragment<FragmentLetsCreateYourAiGirlfriendBinding>(FragmentLetsCreateYourAiGirlfriendBinding::inflate) {

    private val component: AppComponent by lazy { requireContext().appComponent }

    @Inject
    lateinit var navigationHelper: ViewModelFactory

    /**
     * Injection fills navigationHelper here, before any code reads viewModel.
     */
    override fun onAttach(context: Context) {
        component.injectLetsCreateYourAiGirlfriendFragment(this)
        super.onAttach(context)
    }

    /**
     * Scoped to the host activity, so fragments of the same activity that use activityViewModels
     * share this instance. The factory is read only on first access, so injection must already
     * have run.
     */
    private val viewModel: OnboardingViewModel by activityViewModels { navigationHelper }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        hideSystemBars()
        UiUtils.addOnBackPressedCallback(this) { }
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        // Tied to viewLifecycleOwner. Each click builds a new callable from this fragment and 1,
        // then runs it.
        binding.button.setSafeOnClickListener(viewLifecycleOwner) {
            LetsCreateYourAiGirlfriendFragmentLambda(this, 1).invoke()
        }
    }
}
