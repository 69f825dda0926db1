/*
 * Hosts the toolbar, showing the user's coins and level, with a view model scoped to this fragment
 * and built by the injected factory. Injection in onAttach must come first, because the view model
 * reads prefs on first use. onViewCreated wires the buttons and hides the nav icon while ads can
 * be shown, and onResume updates that icon's visibility again. Leaving the screen stops the coin
 * updates and releases the pending runnable and dialog.
 */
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
import app.listeners.ViewClickListener
import app.runnables.ActionRunnable
import app.specialcharacter.FactoryInvoker
import app.util.ViewModelFactory
import app.progress.FirestoreCoinsRepository
import ui.toolbar.LoadLevelsCoroutine
import ui.toolbar.RefreshHudCoroutine
import ui.toolbar.ToolbarViewModel

class ToolbarNestedFragment : BaseFragment<FragmentToolbarBinding>(FragmentToolbarBinding::inflate) {

    @Inject lateinit var prefs: ViewModelFactory
    val viewModel: ToolbarViewModel by viewModels(ownerProducer = {this}, factoryProducer = { prefs })
    /**
     * Lazy, so the cast result is first built when onAttach asks for it.
     */
    private val injector: ComponentInjector by lazy { FactoryInvoker(this, 5).invoke() as ComponentInjector }
    var dialog: AlertDialog? = null
    var startX = 0
    var startY = 0
    val handler = Handler(Looper.getMainLooper())
    val hideRunnable = ActionRunnable(this, 1)
    var pendingIndex: Int? = null
    /** Rubies of the current level, set by the level collector. */
    var currentLevel = 0
    /** Coins added to the shown total on top of the server's count. */
    var extraCoins = 0L

    /** Paywall design of the A/B-test paywall; 5.0 when it names none. */
    fun getPaywallType(): Double =
        viewModel.caltaLiaUseCase.findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0

    /** Shows the user's coins while the caller's scope is active. */
    suspend fun observeHud() = RefreshHudCoroutine(this).run()

    /** Shows the user's level while the caller's scope is active. */
    suspend fun observeState() = LoadLevelsCoroutine(this).run()

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so prefs is set before anything can reach viewModel.
        injector.injectToolbarNestedFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Clears a pending hide so hideRunnable never runs after the binding is gone; the dialog
        // is closed and dropped for the same reason.
        handler.removeCallbacks(hideRunnable)
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume as well as in onViewCreated, so no index carries over from
        // before the fragment was paused.
        pendingIndex = null
        // Only visibility is updated here; isEnabled is set only in onViewCreated.
        binding.navIcon.visibility = if (PremiumAdsHelper.canShowAds()) View.GONE else View.VISIBLE
    }

    override fun onStop() {
        (viewModel.remoteUserDataUseCase.remoteUserDataRepository as FirestoreCoinsRepository).stopUpdates()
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
        initFunction { IndexedInvoker(this, 3).invoke() }
    }
}
