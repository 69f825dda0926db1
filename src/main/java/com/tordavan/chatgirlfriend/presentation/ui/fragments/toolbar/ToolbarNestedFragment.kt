package com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.ads.PremiumAdsHelper
import dialog.base.BaseFragment
import app.characterdetails.IndexedInvoker
import app.chat.coroutines.ClickActions
import com.tordavan.chatgirlfriend.databinding.FragmentToolbarBinding
import app.injection.ComponentInjector
import javax.inject.Inject
import app.listeners.NavClickListener
import app.listeners.OnboardingClickListener
import app.listeners.ToolbarViewModel
import app.listeners.ViewClickListener
import app.runnables.ActionRunnable
import app.specialcharacter.FactoryInvoker
import app.util.ViewModelFactory

class ToolbarNestedFragment : BaseFragment<FragmentToolbarBinding>(FragmentToolbarBinding::inflate) {

    @Inject lateinit var prefs: ViewModelFactory
    /**
     * Owner is this fragment, so the view model is cleared with this fragment, not with the
     * activity.
     */
    private val viewModel: ToolbarViewModel by viewModels(ownerProducer = {this}, factoryProducer = { prefs })
    private val injector: ComponentInjector by lazy(FactoryInvoker(this, 5))
    private var dialog: AlertDialog? = null
    private var startX = 0
    private var startY = 0
    /**
     * Bound to the main looper, so hideRunnable always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = ActionRunnable(this, 1)
    private var pendingIndex: Int? = null

    override fun onAttach(context: Context) {
        // prefs is injected before super.onAttach runs.
        injector.injectToolbarNestedFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Drops a pending hideRunnable so it cannot touch binding after the view is gone.
        handler.removeCallbacks(hideRunnable)
        // Dismissed with the view so the dialog does not outlive the window it belongs to.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        pendingIndex = null
        // Recomputed on every resume so the icon follows the current result of canShowAds.
        binding.navIcon.visibility = if (PremiumAdsHelper.canShowAds()) View.GONE else View.VISIBLE
    }

    override fun onStop() {
        // Updates stop whenever the fragment is no longer visible.
        viewModel.remoteUserDataUseCase.repository.stopUpdates()
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstButton.setOnClickListener(ViewClickListener(this, 0))
        binding.onboardingButton.setOnClickListener(OnboardingClickListener(this, 0))
        binding.navIcon.setOnClickListener(NavClickListener(this, 0))
        binding.actionButton.setOnClickListener(ClickActions(this, 1))
        pendingIndex = null
        if (PremiumAdsHelper.canShowAds()) {
            binding.navIcon.apply {
                visibility = View.GONE
                isEnabled = false
            }
        }
        initFunction(IndexedInvoker(this, 3))
    }
}
