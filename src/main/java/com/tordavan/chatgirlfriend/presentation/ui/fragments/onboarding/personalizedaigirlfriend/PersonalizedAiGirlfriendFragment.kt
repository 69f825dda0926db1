/*
 * Onboarding screen fragment: on attach it reads use cases and a view-model factory from a lazily
 * resolved component, then on view creation hides the system bars, registers an empty back
 * handler, sets transitions and wires the next button. The view model is built on first access
 * through a factory taken from the same lookup type.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.personalizedaigirlfriend

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import ui2.ActivityOwner
import app.util.hideSystemBars
import app.util.ViewModelFactory
import app.injection.ComponentInjector
import animation.TransitionAnimation
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.alvorix.CreateGirlViewModel
import databinding.FragmentPersonalizedAiGirlfriendBinding
import flow.FlowUtils
import app.onboarding.OnBackPressedNoOp
import app.onboarding.PersonalizedAiGirlfriendBindingInflater
import app.onboarding.PersonalizedAiGirlfriendDependencyLookup
import app.util.setSafeOnClickListener

class PersonalizedAiGirlfriendFragment : ActivityOwner<FragmentPersonalizedAiGirlfriendBinding>(PersonalizedAiGirlfriendBindingInflater) {

    val appComponent = lazy(PersonalizedAiGirlfriendDependencyLookup(this, 1))
    lateinit var appDependencies: ViewModelFactory

    /**
     * The factory comes from a new lookup with selector 0, cast to ViewModelFactory, and the
     * instance is kept in this fragment's own store.
     */
    val viewModel: CreateGirlViewModel by ViewModelLazy(
        factoryProducer = { PersonalizedAiGirlfriendDependencyLookup(this, 0).invoke() as ViewModelFactory },
        viewModelClass = CreateGirlViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun onAttach(context: Context) {
        // The lazy component is resolved once on first access; the cast throws if it is not a
        // ComponentInjector.
        val component = appComponent.value as ComponentInjector
        caltaLiaUseCase = component.provideChatSettings()
        userLevelUseCase = component.provideMessageStore()
        appDependencies = component.provideViewModelFactory()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideSystemBars()

        // The handler body is empty, so a back press runs no code here.
        addBackPressedCallback {}

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        // Each click builds a fresh lookup with selector 2 and invokes it.
        binding.nextButton.setSafeOnClickListener(this) { PersonalizedAiGirlfriendDependencyLookup(this, 2).invoke() }
    }
}
