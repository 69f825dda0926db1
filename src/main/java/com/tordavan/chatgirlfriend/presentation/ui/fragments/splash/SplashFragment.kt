package com.tordavan.chatgirlfriend.presentation.ui.fragments.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentSplashBinding
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import app.injection.ComponentInjector
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import com.tordavan.chatgirlfriend.App
import app.splash.SetStatesCollector
import app.splash.SplashViewModel
import app.util.UiUtils
import app.util.ViewModelFactory
import app.util.hideSystemBars

class SplashFragment: BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    @Inject lateinit var prefs: ViewModelFactory
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than recreated per fragment.
     */
    val viewModel: SplashViewModel by activityViewModels { prefs }
    private val injector: ComponentInjector by lazy { (requireActivity().application as App).helper }

    /** The view's state collection: started on a resume with a connection, it routes once each time the splash is shown. */
    private var statesCollection: Job? = null

    override fun onAttach(context:Context){
        super.onAttach(context)
        // Injection runs right after attach, so prefs is set before any later lifecycle callback
        // uses it.
        injector.injectSplashFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the background with a connection starts state
        // collection.
        if (UiUtils.isNetworkConnected(requireContext())){
            // Collection starts on the next frame, so a route taken at once (the count already finished)
            // runs after the screen that resumed the splash has finished leaving.
            if (statesCollection?.isActive != true) statesCollection = viewLifecycleOwner.lifecycleScope.launch { awaitFrame(); SetStatesCollector(this@SplashFragment).collect() }
        }else{
            // No connection: let the activity handle it and call back into this fragment
            (activity as MainActivity).onBackCallbacks.addOnBackPressedCallback(requireActivity()) { lifecycleScope.launch { SetStatesCollector(this@SplashFragment).collect() } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
        // Keeps the display awake only while the animation view is attached and visible.
        binding.animation.keepScreenOn = true
        binding.animation.playAnimation()
    }

}
