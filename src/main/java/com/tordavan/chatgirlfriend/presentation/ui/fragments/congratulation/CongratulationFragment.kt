/*
 * Shows the result screen after a character is created, using the CreateCharacterViewModel shared
 * by the whole activity. onCreate counts one created chat with UserLevelManager, but only when
 * there is no saved state. onViewCreated logs screen events, shows the character's avatar, name
 * and live level, and shows the premium button and bottom toast only to users who are not premium.
 * Its buttons open the paywall, the chat list, the chest and the levels screen. The system
 * navigation bar is hidden while the view exists and shown again in onDestroyView.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.congratulation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import analytics.AnalyticsLogger
import app.character.create.CreateCharacterViewModel
import app.injection.UserLevelManager
import app.util.ViewModelFactory
import app.util.setXpLabel

import dialog.base.BaseFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.tordavan.chatgirlfriend.R

import common.avatarIdFromUrl
import common.safeNavigate

import databinding.FragmentCongratulationBinding

import di.AppComponent
import di.appComponent

import listeners.ImageLoadListener

import kotlinx.coroutines.launch

class CongratulationFragment : BaseFragment<FragmentCongratulationBinding>(FragmentCongratulationBinding::inflate) {

    /**
     * Assigned in onAttach, before viewModel is first read.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val hostProvider: AppComponent by lazy { requireContext().appComponent }

    /**
     * Activity-scoped, so alvoRix holds the character built on earlier screens of the same
     * activity.
     */
    private val viewModel: CreateCharacterViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        with(hostProvider) {
            // Must happen before super.onAttach and before viewModel is accessed in onCreate.
            viewModelFactory = provideViewModelFactory()
        }
        super.onAttach(context)
    }

    /**
     * Each time this fragment is first created, one created chat is counted, and the level may go up.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle == null) UserLevelManager(viewModel.userLevelUseCase.repository).onChatCreated()
    }

    override fun onPause() {
        super.onPause()
        // The premium button is hidden for premium users, so its animation is paused and resumed
        // only for the others.
        if (!viewModel.isPremium()) binding.btnPremium.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The level is refreshed again on every resume, such as after coming back from the levels
        // or chest screens.
        lifecycleScope.launch {
            viewModel.refreshUserLevel()
        }
        if (!viewModel.isPremium())
            binding.btnPremium.resumeAnimation()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The !! throws if the controller has no current destination; a label of "congratulation"
        // would log "all_congratulation".
        val backStackEntry = findNavController().currentDestination!!
        AnalyticsLogger.logEvent(null, "all_${backStackEntry.label}")
        AnalyticsLogger.logEvent(null, "screen_congratulation")
        // Logs the avatar id taken from the character's avatar URL.
        AnalyticsLogger.logEvent(null, "ch_${avatarIdFromUrl(viewModel.alvoRix.avatarUrl)}_created")
        binding.btnPremium.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.billingFragment3)
            }
        }
        binding.bottomToast.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.billingFragment3)
            }
        }
        binding.btnMyChats.setOnClickListener {
            AnalyticsLogger.logEvent(null, "screen_main_menu")
            safeNavigate(this) {
                navigate(R.id.myChatsFragment)
            }
        }
        binding.toolbar.btnInfo.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ivChest.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.chestFragment)
            }
        }
        binding.tvLevel.setOnClickListener {
            safeNavigate(this) {
                navigate(R.id.levelsFragment)
            }
        }
        // The base screen's userLevelUseCase is taken from the shared view model before
        // loadUserFlowData runs.
        userLevelUseCase = viewModel.userLevelUseCase
        loadUserFlowData()
        // The bottom toast and premium button go through the same paywall route, so both are shown
        // or hidden together.
        if (!viewModel.isPremium()) {
            binding.bottomToast.visibility = View.VISIBLE
            binding.btnPremium.visibility = View.VISIBLE
        } else {
            binding.bottomToast.visibility = View.GONE
            binding.btnPremium.visibility = View.GONE
        }
        val multiTransformation = MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), gi.b_2(36, 1))
        val requestOptions = RequestOptions().transform(multiTransformation)
        // Center-crops the avatar first, then applies the second transformation, because
        // MultiTransformation runs them in the order given.
        Glide.with(binding.root.context)
            .load(viewModel.alvoRix.avatarUrl).listener(ImageLoadListener(this, 7))
            .apply(requestOptions).into(binding.ivAvatar)
        val watchHotGalleries = getString(R.string.label_open_hot_galleries)
        binding.tvOpenGalleries.text = watchHotGalleries
        binding.tvName.apply {
            text = viewModel.alvoRix.name
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view exists; a null progress shows level 1.
            viewModel.userLevelUseCase.repository.unlockFlow.collect { userProgress ->
                val currentLevel = userProgress?.level ?: 1
                binding.tvLevel.text = getString(R.string.label_level_depends, currentLevel.toString())
            }
        }
        binding.toolbar.tvTitle.text = viewModel.alvoRix.name
        // The toolbar child fragment, if any, is made visible, while the included toolbar layout
        // is hidden.
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.toolbar)
        toolbarFragment?.view?.visibility = View.VISIBLE
        binding.toolbar.root.visibility = View.GONE
        binding.btnMyChats.visibility = View.VISIBLE
        hideNavigationBar()
    }

    /**
     * Brings back the navigation bar that hideNavigationBar hid, so later screens are not left
     * without it.
     */
    override fun onDestroyView() {
        val window = requireActivity().window
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.navigationBars())
        super.onDestroyView()
    }

    /**
     * Receives an XP gain from the base screen and shows it through setXpLabel on the XP label,
     * its background and the hearts animation.
     */
    override fun animateXpProgress(xp: Int) {
        with(binding.layoutXp) {
            setXpLabel(tvPlusXp, ivXPAnimationBackground, animationHearts, xp)
        }
    }

    /**
     * Hides the system navigation bar while this screen shows; a swipe brings it back for a moment.
     */
    private fun hideNavigationBar() {
        val window = requireActivity().window
        WindowCompat.getInsetsController(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
