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
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import paywall.ToastUtils

/**
 * Screen for unlocking one special character, either by watching ads or by paying its cost in
 * rubies.
 */
class SpecialCharacterFragment :
    BaseFragment<FragmentSpecialCharacterBinding>(FragmentSpecialCharacterBinding::inflate) {
    private val args by navArgs<SpecialCharacterFragmentArgs>()
    private val component by lazy { (requireActivity().application as App).component }
    private val viewModel by viewModels<SpecialCharacterViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory



    private var pageIndex = 0
    var selectedIndex = 0
    /** The user's rubies, kept current by the level collector. */
    var rubies = 0
    /**
     * repeatOnLifecycle reruns its block on every return to STARTED; this flag stops a second
     * subscription to the event flow.
     */
    private var isDataSubscribed = false

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so viewModelFactory is set before anything can resolve
        // the viewModels delegate.
        component.injectSpecialCharacterFragment(this)
        super.onAttach(context)
    }

    /**
     * When ads can show, the animation is invisible, so only the visible case is paused.
     */
    override fun onPause() {
        super.onPause()
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animationPremium.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.animationPremium) {
            isInvisible = canShowAds()
            // onResume runs after onViewCreated, so this text replaces the title set there on
            // every resume.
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


        viewModel.remoteUserDataUseCase.observeUserData { }

        initFunction {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // Subscribe to the view model's events only once
                        if (!isDataSubscribed) {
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
        // description is indexed by the UI language; a null description leaves the subtitle empty.
        binding.subtitleText.text = args.model.description?.get(getLanguageIndex()) ?: ""
        binding.titleText.text =
            if (canShowAds()) {
                getString(R.string.unlock_special_character)
            } else {
                getString(R.string.unlock_for_rabies, args.model.cost.toString())
            }

        // The avatar is loaded by URL built from the character id.
        Glide.with(binding.root.context)
            .load("https://media-cdn.example/${args.model.id}/ava1.jpg")
            .into(binding.icon)

        with(binding) {
            animationPremium.setOnClickListener {
                // The selected flag on the tapped view marks a started purchase, so later taps on
                // that view don't call positiveClick again.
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

    /**
     * Unlock by rubies: reads the user's balance from Firestore once; enough rubies are spent and
     * the character opens in the chat, too few open the paywall under "gift_<id>". The tapped
     * view is released again when nothing was bought.
     */
    private fun positiveClick(view: View) {
        val cost = (args.model.cost ?: 0).toLong()
        var answered = false
        viewModel.remoteUserDataUseCase.observeUserData { user ->
            if (answered || !isAdded) return@observeUserData
            answered = true
            if ((user?.coins ?: 0L) >= cost) {
                viewModel.remoteUserDataUseCase.addCoins(-cost)
                viewModel.unlockCharacter(args.model, ::openChat)
            } else {
                view.isSelected = false
                ToastUtils.openPaywall(this, "gift_${args.model.id}", paywallType())
            }
        }
    }

    /**
     * Unlock by a rewarded ad. The ad networks report no fill, so the user is told that no ad is
     * available and nothing is unlocked.
     */
    private fun counterLifecycleCoroutine() {
        Toast.makeText(requireContext(), R.string.no_ads_available, Toast.LENGTH_SHORT).show()
    }

    private fun openChat(character: AlvoRixModel?) {
        if (character == null || !isAdded) return
        findNavController().navigate(
            R.id.nav_graph_chat,
            bundleOf("character" to character, "query" to "", "idBackToMain" to true)
        )
    }

    /**
     * Paywall type of the A/B-test paywall; 5.0 when there is none.
     */
    private fun paywallType(): Double =
        component.provideCaltaLiaUseCase().findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0
}
