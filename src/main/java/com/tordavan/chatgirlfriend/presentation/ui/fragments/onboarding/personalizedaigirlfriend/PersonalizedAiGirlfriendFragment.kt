package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.personalizedaigirlfriend

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import ui2.ActivityOwner
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.presentation.utils.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.alvorix.CreateGirlViewModel
import databinding.FragmentPersonalizedAiGirlfriendBinding
import app.di.AppComponent
import app.di.AppEntryPoint
import flow.FlowUtils
import app.onboarding.OnBackPressedNoOp
import app.onboarding.PersonalizedAiGirlfriendBindingInflater
import app.onboarding.PersonalizedAiGirlfriendDependencyLookup
import transitions.ScreenTransition
import app.currenttasks.ViewModelExtrasProvider
import app.navargs.billing.FragmentProviderLambda
import app.util.setSafeOnClickListener

/**
 * Onboarding screen with one next button. Its CreateGirlViewModel is built from the producers
 * below.
 */
class PersonalizedAiGirlfriendFragment : ActivityOwner<FragmentPersonalizedAiGirlfriendBinding>(PersonalizedAiGirlfriendBindingInflater) {

    /**
     * Lazy, so the component is resolved on first read, and that read happens in onAttach.
     */
    val appComponent = lazy(PersonalizedAiGirlfriendDependencyLookup(this, 1))
    lateinit var appDependencies: ViewModelFactory

    /**
     * ViewModelLazy creates the view model on first access of viewModel, not when the fragment is
     * constructed.
     */
    val viewModel: CreateGirlViewModel by ViewModelLazy(
        factoryProducer = PersonalizedAiGirlfriendDependencyLookup(this, 0),
        viewModelClass = CreateGirlViewModel::class,
        storeProducer = FragmentProviderLambda(this, 22),
        extrasProducer = ViewModelExtrasProvider(this, 21)
    )

    override fun onAttach(context: Context) {
        // Both casts throw ClassCastException if the lookup does not return an AppComponent.
        val component = (appComponent.value as AppEntryPoint) as AppComponent
        caltaLiaUseCase = component.provideChatSettings()
        userLevelUseCase = component.provideMessageStore()
        appDependencies = component.provideViewModelFactory()
        // The injected fields are assigned before super.onAttach, so they are already set when the
        // base attach logic runs.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideSystemBars()

        addBackPressedCallback(OnBackPressedNoOp)

        setEnterExitAnimations(ScreenTransition(0), ScreenTransition(0))

        binding.nextButton.setSafeOnClickListener(this, PersonalizedAiGirlfriendDependencyLookup(this, 2))
    }
}
