package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import animation.AnimationSpec
import ui2.ActivityOwner
import chat.ChatViewModel
import androidx.navigation.fragment.findNavController
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.utils.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.di.AppComponent
import app.di.AppEntryPoint
import app.ui.binding.LottieItemBinding
import app.currenttasks.ViewModelExtrasProvider
import flow.FlowUtils
import app.navargs.billing.FragmentProviderLambda
import generategirl.VallaLixBackPressCallback
import app.vallalix.VallaLixBindingInflater
import app.vallalix.VallaLixProvider
import app.vallalix.VallaLixSetupCoroutine
import app.vallalix.LifecycleProgressCoroutine
import app.alvorix.CreateGirlViewModel
import producers.OwnerProducerLambda
import app.billing.onboarding.CreationExtrasProvider
import app.billing.onboarding.ViewModelStoreProvider
import tasks.CoroutineLauncher

class VallaLixFragment :
    ActivityOwner<LottieItemBinding>(VallaLixBindingInflater) {

    lateinit var viewModelFactory: ViewModelFactory
    /**
     * VallaLixProvider index 2 builds the entry point; indexes 0 and 1 are the factory
     * producers of the two view models.
     */
    private val lazyEntryPoint: AppComponent by lazy(VallaLixProvider(this, 2))
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order; the factory comes
     * from VallaLixProvider index 0.
     */
    private val generateViewModel: CreateGirlViewModel by ViewModelLazy(
        CreateGirlViewModel::class,
        FragmentProviderLambda(this, 19),
        VallaLixProvider(this, 0),
        ViewModelExtrasProvider(this, 19)
    )

    // Store and extras are both taken from a lazily resolved owner
    private val secondaryViewModel: ChatViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OwnerProducerLambda(FragmentProviderLambda(this, 20), 14)
    ).let { owner ->
        ViewModelLazy(
            ChatViewModel::class,
            ViewModelStoreProvider(owner, 13),
            VallaLixProvider(this, 1),
            CreationExtrasProvider(owner, 13)
        )
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so these fields are set by the time the superclass attach
        // logic runs. viewModelFactory is lateinit, so reading it earlier throws
        // UninitializedPropertyAccessException.
        with(lazyEntryPoint as AppEntryPoint) {
            caltaLiaUseCase = chatSettings()
            userLevelUseCase = messageStore()
            this@VallaLixFragment.viewModelFactory = viewModelFactory()
        }
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Only a label reading exactly "100%" on resume moves on to
        // personalizedAiGirlfriendFragment; any other text leaves the screen as it is.
        if (binding.tvCount.text == "100%") {
            findNavController().navigate(R.id.personalizedAiGirlfriendFragment, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boundView = binding
        boundView.animation.playAnimation()
        hideSystemBars()
        addBackPressedCallback(VallaLixBackPressCallback)
        setEnterExitAnimations(AnimationSpec(0), AnimationSpec(0))
        // Launch with the default context and start mode
        CoroutineLauncher.launch(
            FlowUtils.lifecycleScope(this), null, 0,
            LifecycleProgressCoroutine(boundView, this, null), 3
        )
        // The two launches are independent, so progress and setup run side by side and neither
        // waits for the other.
        CoroutineLauncher.launch(
            FlowUtils.lifecycleScope(this), null, 0,
            VallaLixSetupCoroutine(this, null), 3
        )
    }
}
