package com.tordavan.chatgirlfriend.presentation.ui.fragments.congratulation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import animation.animateXpGain

import base.BaseFragment

import selvolor.SelvoLorViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.TicketType
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.utils.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.hasInternet
import com.tordavan.chatgirlfriend.presentation.utils.levelList
import com.tordavan.chatgirlfriend.presentation.utils.observeXp

import common.avatarIdFromUrl
import common.safeNavigate

import core.AppAnalytics

import databinding.FragmentCongratulationBinding

import di.AppComponent

import imageloading.AvatarLoadListener

import kotlinx.coroutines.launch

class CongratulationFragment : BaseFragment<FragmentCongratulationBinding>(FragmentCongratulationBinding::inflate) {

    lateinit var preferences: AppPreferences

    private val hostProvider: AppComponent by lazy { AppComponent.get(requireContext()) }

    private val viewModel: SelvoLorViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        with(hostProvider) {
            viewModelFactory = provideViewModelFactory()
            appConfig = provideAppConfig()
            preferences = providePreferences()
        }
        super.onAttach(context)
    }

    /**
     * Each time this fragment is created, one created chat is counted, and the level may go up.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val levelManager = viewModel.levelRepository.userLevelManager
        val userLevel = levelManager.userLevel
        var levelCompleted = true
        val currentLevel = userLevel.value
        // A level one past the end of levelList means every level is done. No count is added.
        if (currentLevel != null && currentLevel.level == levelList.size + 1) {
            return
        }
        // With no loaded progress, nothing is counted or saved.
        userLevel.value?.let { userProgress ->
            val newUserProgress = userProgress.copy(currentCreatedChat = userProgress.currentCreatedChat + 1)
            // The new progress is saved before it is emitted to observers.
            AppAnalytics.saveUserLevel(newUserProgress)
            userLevel.value = newUserProgress
            // levelList is indexed by level - 1, so level 1 reads index 0. This guard keeps that
            // index inside the list.
            if (newUserProgress.level <= levelList.size) {
                val levelModel = levelList[userLevel.value?.let { it.level - 1 } ?: 0]
                // A ticket with more than one progress type marks a combined requirement. Only the
                // first such ticket is checked. Completion is evaluated only when it needs both a
                // new character and an open bikini gallery.
                if (levelModel.tickets.any { (it.progressList?.size ?: 0) > 1 }) {
                    val ticket = levelModel.tickets.firstOrNull { (it.progressList?.size ?: 0) > 1 }
                    if (ticket?.progressList?.contains(TicketType.NEW_CHARACTER) == true) {
                        if (ticket.progressList?.contains(TicketType.OPEN_BIKINI) == true) {
                            val createdChats = userLevel.value?.currentCreatedChat ?: 0
                            // Both counts must be reached. Example: with createChatCounter 3 and
                            // openBikiniCounter 2, 3 chats and 1 gallery leave the level
                            // incomplete. A null counter counts as 0 and is always met.
                            if (createdChats >= (levelModel.createChatCounter ?: 0)) {
                                val openedBikini = userLevel.value?.currentBikiniGallery?.size ?: 0
                                if (openedBikini < (levelModel.openBikiniCounter ?: 0)) {
                                    levelCompleted = false
                                }
                            } else {
                                levelCompleted = false
                            }
                            levelManager.completeLevelIf(levelCompleted) {
                                levelManager.levelUp()
                            }
                        }
                    }
                } else {
                    // Single-requirement levels complete only on exact equality. With a counter of
                    // 3, only the third chat levels up, and a null counter never matches.
                    val createdChats: Int? = userLevel.value?.currentCreatedChat
                    val levelIndex = userLevel.value?.let { it.level - 1 } ?: 0
                    levelManager.completeLevelIf(createdChats == levelList[levelIndex].createChatCounter) {
                        levelManager.levelUp()
                    }
                }
            }
            Log.d("QQQ", "notifyUserChats: $newUserProgress")
        }
    }

    override fun onPause() {
        super.onPause()
        if (!viewModel.isPremium()) binding.btnPremium.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The level is reloaded on every resume so changes made on other screens show here.
        lifecycleScope.launch {
            viewModel.refreshUserLevel()
        }
        if (!viewModel.isPremium())
            binding.btnPremium.resumeAnimation()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val backStackEntry = findNavController().currentDestination!!
        AppAnalytics.logEvent("all_${backStackEntry.label}")
        AppAnalytics.logEvent("screen_congratulation")
        AppAnalytics.logEvent("ch_${avatarIdFromUrl(viewModel.alvoRix.avatarUrl)}_created")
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
            AppAnalytics.logEvent("screen_main_menu")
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
        observeXp(this) {
            playXpAnimation(it)
        }
        // Premium users get both upsell entry points removed, with no space kept for them.
        if (!viewModel.isPremium()) {
            binding.bottomToast.visibility = View.VISIBLE
            binding.btnPremium.visibility = View.VISIBLE
        } else {
            binding.bottomToast.visibility = View.GONE
            binding.btnPremium.visibility = View.GONE
        }
        val multiTransformation = MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), gi.b_2(36, 1))
        val requestOptions = RequestOptions().transform(multiTransformation)
        Glide.with(binding.root.context)
            .load(viewModel.alvoRix.avatarUrl).w(AvatarLoadListener(this))
            .apply(requestOptions).into(binding.ivAvatar)
        val watchHotGalleries = getString(R.string.label_open_hot_galleries)
        binding.tvOpenGalleries.text = watchHotGalleries
        binding.tvName.apply {
            text = viewModel.alvoRix.name
        }
        // The label follows every level emission. Null progress is shown as level 1.
        lifecycleScope.launch {
            viewModel.levelRepository.userLevelManager.userLevel.collect { userProgress ->
                val currentLevel = userProgress?.level ?: 1
                binding.tvLevel.text = getString(R.string.label_level_depends, currentLevel.toString())
            }
        }
        if (!requireContext().hasInternet) {
            val mainActivity = activity as MainActivity
            mainActivity.networkState.observe(requireActivity()) { }
        }
        binding.toolbar.tvTitle.text = viewModel.alvoRix.name
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.toolbar)
        toolbarFragment?.view?.visibility = View.VISIBLE
        // The toolbar from the child fragment is shown, and this layout's own toolbar is hidden.
        binding.toolbar.root.visibility = View.GONE
        binding.btnMyChats.visibility = View.VISIBLE
        hideNavigationBar()
    }

    override fun playXpAnimation(xp: Int) {
        with(binding.layoutXp) {
            animateXpGain(tvPlusXp, ivXPAnimationBackground, animationHearts, xp)
        }
    }
}
