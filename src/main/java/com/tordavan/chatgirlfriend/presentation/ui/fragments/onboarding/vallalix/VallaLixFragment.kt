/*
 * Loading step of onboarding: it plays a Lottie animation, blocks back presses and runs two
 * coroutines tied to the view's lifecycle, one given the binding and one only the fragment. Its
 * CreateGirlViewModel is scoped to this fragment. Its ChatViewModel lives in the host activity's
 * store, so it is shared with other fragments of that activity. When the fragment resumes with the
 * counter already at 100%, it moves on to the personalized girlfriend destination.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import animation.TransitionAnimation
import ui2.ActivityOwner
import app.chat.coroutines.ChatViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.util.hideSystemBars
import com.tordavan.chatgirlfriend.R
import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.presentation.utils.addBackPressedCallback
import app.injection.ComponentInjector
import com.tordavan.chatgirlfriend.databinding.FragmentVallaLixBinding
import flow.FlowUtils
import app.vallalix.VallaLixBindingInflater
import app.vallalix.VallaLixProvider
import app.vallalix.VallaLixSetupCoroutine
import app.vallalix.LifecycleProgressCoroutine
import app.alvorix.CreateGirlViewModel

class VallaLixFragment :
    ActivityOwner<FragmentVallaLixBinding>(VallaLixBindingInflater.INFLATER) {

    /**
     * Assigned in onAttach, and reading it earlier throws. The two view models below take their
     * factories from VallaLixProvider, not from this field.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * VallaLixProvider index 2 builds the entry point; indexes 0 and 1 are the factory
     * producers of the two view models.
     */
    private val lazyEntryPoint: ComponentInjector by lazy { VallaLixProvider(this, 2).invoke() as ComponentInjector }
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order; the factory comes
     * from VallaLixProvider index 0.
     */
    val generateViewModel: Lazy<CreateGirlViewModel> = ViewModelLazy(
        CreateGirlViewModel::class,
        { viewModelStore },
        { VallaLixProvider(this, 0).invoke() as ViewModelFactory },
        { defaultViewModelCreationExtras }
    )

    // Store and extras are both taken from a lazily resolved owner
    val secondaryViewModel: Lazy<ChatViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        { requireActivity() }
    ).let { owner ->
        ViewModelLazy(
            ChatViewModel::class,
            { owner.value.viewModelStore },
            { VallaLixProvider(this, 1).invoke() as ViewModelFactory },
            { owner.value.defaultViewModelCreationExtras }
        )
    }

    override fun onAttach(context: Context) {
        // The injector is resolved and its values stored before super.onAttach runs.
        with(lazyEntryPoint) {
            caltaLiaUseCase = provideChatSettings()
            userLevelUseCase = provideMessageStore()
            this@VallaLixFragment.viewModelFactory = provideViewModelFactory()
        }
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Only the exact text 100% matches, so 99% stays on this screen. Returning here after the
        // counter has finished skips straight ahead.
        if (binding.tvCount.text == "100%") {
            findNavController().navigate(R.id.personalizedAiGirlfriendFragment, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val boundView = binding
        boundView.loadingLottie.playAnimation()
        hideSystemBars()
        // An empty callback consumes the back press, so the user cannot leave while loading.
        addBackPressedCallback {}
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        // Launch with the default context and start mode
        FlowUtils.lifecycleScope(viewLifecycleOwner).launch {
            LifecycleProgressCoroutine(boundView, this@VallaLixFragment).invoke()
        }
        // Runs alongside the first launch, and both are cancelled when the view is destroyed.
        FlowUtils.lifecycleScope(viewLifecycleOwner).launch {
            VallaLixSetupCoroutine(this@VallaLixFragment).invoke()
        }
    }
}
