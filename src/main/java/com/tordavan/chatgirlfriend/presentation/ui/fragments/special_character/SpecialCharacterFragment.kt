/*
 * Shows the unlock screen for one special character taken from the navigation arguments. The user
 * unlocks it either by paying rubies or by watching a rewarded ad, chosen by canShowAds().
 * onViewCreated fills the texts and avatar, starts user-data observation and collectors, and wires
 * three views to one shared click rule. onResume and onPause then keep the premium animation and
 * the title in step with the ad state. Both unlock paths end in positiveClick, which hands the
 * click to DialogClickListener.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character

import com.tordavan.chatgirlfriend.App
import app.specialcharacter.SpecialCharacterFragmentArgs

import app.ads.PremiumAdsHelper
import app.ads.PremiumAdsHelper.canShowAds
import app.injection.ComponentInjector
import app.util.UiUtils.getLanguageIndex
import app.util.ViewModelFactory
import dialog.base.BaseFragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentSpecialCharacterBinding

import javax.inject.Inject

import kotlinx.coroutines.launch
import app.ads.RewardedAdCallback
import app.specialcharacter.DialogClickListener
import app.specialcharacter.DispatchFunction
import app.specialcharacter.SpecialCharacterFlowCollector
import com.telriro.premiumhelper.b_2

class SpecialCharacterFragment :
    BaseFragment<FragmentSpecialCharacterBinding>(FragmentSpecialCharacterBinding::inflate) {
    val args by navArgs<SpecialCharacterFragmentArgs>()
    private val component by lazy { (requireActivity().application as App).component }
    val viewModel by viewModels<SpecialCharacterViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory



    /** The user's rubies, kept current by the level collector; selectedIndex holds their coins. */
    @JvmField var pageIndex = 0
    @JvmField var selectedIndex = 0
    private var isDataSubscribed = false

    override fun onAttach(context: Context) {
        // Runs first so viewModelFactory is set before anything, including the lazy viewModel,
        // reads it. The lazy component needs the activity, which is reachable once the fragment is
        // attached.
        component.injectSpecialCharacterFragment(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animationPremium.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.animationPremium) {
            // When ads can show, the animation is hidden and the title asks the user to watch an
            // ad. Otherwise the title shows the ruby cost from args.model.cost. Because onResume
            // runs after onViewCreated, this title replaces the one set there.
            isInvisible = canShowAds()
            binding.titleText.text =
                if (canShowAds()) {
                    getString(R.string.watch_for_rubies)
                } else {
                    getString(R.string.unlock_for_rabies, args.model.cost.toString())
                }
        }
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animationPremium.playAnimation()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.remoteUserDataUseCase.observeUserData { DispatchFunction(this, 0)(it) }

        initFunction {
            lifecycleScope.launch {
                // repeatOnLifecycle restarts this block each time the lifecycle reaches STARTED
                // and cancels it on stop, so the collectors run again after every return to the
                // screen.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { SpecialCharacterFlowCollector(this@SpecialCharacterFragment) }
                    launch {
                        // Subscribe to the view model's events only once
                        if (!isDataSubscribed) {
                            // The flag lives on the fragment, not on the view, so it stays true
                            // across restarts and view recreation. The subscription is therefore
                            // made only once per fragment instance.
                            isDataSubscribed = true
                            viewModel.eventChannel.subscribeToDataBase { event ->
                            }
                        }
                    }
                }
            }
        }
        with(binding.animationPremium) {
            playAnimation()
            isInvisible = canShowAds()
            isEnabled = !canShowAds()
        }
        binding.captionText.text = args.model.name
        // A null description leaves the subtitle empty; otherwise the entry at the current
        // language index is shown.
        binding.subtitleText.text = args.model.description?.get(getLanguageIndex()) ?: ""
        binding.titleText.text =
            if (canShowAds()) {
                getString(R.string.unlock_special_character)
            } else {
                getString(R.string.unlock_for_rabies, args.model.cost.toString())
            }

        Glide.with(binding.root.context)
            .load("https://media-cdn.example/${args.model.id}/ava1.jpg")
            .into(binding.icon)

        with(binding) {
            animationPremium.setOnClickListener {
                // In the rubies path, the tapped view is marked selected, so further taps on it
                // skip the unlock while it stays selected. animationPremium is always the view
                // passed on. When ads can show, each tap requests the rewarded ad instead.
                if (!it.isSelected && !canShowAds()) {
                    it.isSelected = true
                    positiveClick(animationPremium)
                } else if (canShowAds()) {
                    counterLifecycleCoroutine()
                }
            }
            titleText.setOnClickListener {
                if (!it.isSelected && !canShowAds()) {
                    it.isSelected = true
                    positiveClick(animationPremium)
                } else if (canShowAds()) {
                    counterLifecycleCoroutine()
                }
            }
            actionButton.setOnClickListener {

                if (!it.isSelected && !canShowAds()) {
                    it.isSelected = true
                    positiveClick(animationPremium)
                } else if (canShowAds()) {
                    counterLifecycleCoroutine()
                }
            }
        }
    }

    /** Unlock by rubies and coins, as arm 0 of [DialogClickListener] decides. */
    private fun positiveClick(view: View) = DialogClickListener(this, 0).onClick(view)

    /** Unlock by a rewarded ad: the reward runs the unlock of [positiveClick]. */
    private fun counterLifecycleCoroutine() {
        // requireActivity() throws if the fragment is no longer attached when the ad is requested.
        b_2.a_2.a().F.c.show(requireActivity(), RewardedAdCallback { positiveClick(binding.animationPremium) })
    }
}
