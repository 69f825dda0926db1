/*
 * Asks the user to name the character being created, showing the current name as the hint above
 * the character's photo. Both next buttons and the keyboard's Done action go through nextScreen.
 * With a blank entry it moves straight on. Otherwise it runs the name through the view model's
 * moderation check in a coroutine and, if the name passes, stores it on alvoRix before going to
 * the gender screen. When ads can be shown, the premium button is hidden and disabled; otherwise
 * its animation follows onResume and onPause.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character

import scope.fragmentScope

import app.character.create.CreateCharacterViewModel

import app.util.ViewModelFactory
import app.util.makeInvisible

import app.ads.PremiumAdsHelper

import app.util.showToastOnce

import dialog.base.BaseFragment

import app.dialog.LoadingDialog as LoadingDialogHolder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.PremiumNavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentJalleMexBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

class JalleMexFragment :
    BaseFragment<FragmentJalleMexBinding>(FragmentJalleMexBinding::inflate) {

    private val appComponent by lazy {
        (requireActivity().application as App).appComponent
    }

    @Inject
    lateinit var appSettings: ViewModelFactory

    private val viewModel: CreateCharacterViewModel by activityViewModels { appSettings }

    /**
     * Paywall type of the A/B-test paywall; 5.0 when there is none.
     */
    fun getPaywallType(): Double =
        appComponent.provideCaltaLiaUseCase().findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0

    /**
     * Public entry to the same path the buttons and the Done action use.
     */
    fun saveNameAndNavigate() = nextScreen()

    private fun nextScreen() {
        val editTextName = binding.editTextName.text.toString()
        // A blank name skips moderation and moves on. alvoRix keeps the name it already had, which
        // is shown as the hint.
        if(editTextName.isBlank()){
            navigationMain(JalleMexFragmentDirections.actionJalleMexFragmentToGenderForCharacterFragment())
            // Disabling the button after navigating keeps another tap from starting a second
            // navigation.
            binding.nextButton.isEnabled = false
        } else {
            fragmentScope().launch {
                // A true result means the name is rejected, so a toast is shown and the user stays
                // on this screen.
                if (viewModel.moderationUseCase(editTextName)) {
                    // The check suspends, so the fragment may be detached when it returns; the
                    // toast is shown only while it is still added.
                    if (isAdded && context != null) {
                        showToastOnce(requireContext(), getString(R.string.use_real_name_or_search_on_google))
                    }
                } else {
                    viewModel.alvoRix.name = editTextName
                    navigationMain(JalleMexFragmentDirections.actionJalleMexFragmentToGenderForCharacterFragment())
                    binding.nextButton.isEnabled = false
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // appSettings is injected before super.onAttach, so the view model factory has it before
        // anything reads viewModel.
        appComponent.injectJalleMexFragment(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from dismissing the shared loading dialog is only logged, so view teardown
        // still completes.
        try {
            LoadingDialogHolder.dialog.dismiss()
        } catch (e: Exception) {
            Log.d("LoadingDialog", e.message.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // The animation is paused only when the button is in use, matching the check in
        // onViewCreated.
        if (!PremiumAdsHelper.canShowAds()) {
            binding.premiumButton.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!PremiumAdsHelper.canShowAds()) {
            binding.premiumButton.playAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editTextName.hint = viewModel.alvoRix.name
        binding.progressView.titleText.text = getString(R.string.your_partner_s_name)

        if (PremiumAdsHelper.canShowAds()) {
            binding.premiumButton.makeInvisible()
            binding.premiumButton.isEnabled = false
        }

        // imageUrl is used as a prefix: "l1_1.jpg" is appended to it directly.
        Glide.with(binding.root.context)
            .load("${viewModel.alvoRix.imageUrl}l1_1.jpg")
            .placeholder(R.drawable.iv_placeholder)
            .into(binding.photoImageView)

        binding.premiumButton.apply {
            setOnClickListener {
                navigationMain(PremiumNavDirections.actionGlobalPremiumDialogFragment())
            }
        }
        binding.progressView.nextButton.apply {
            setOnClickListener {
                nextScreen()
            }
        }
        binding.nextButton.setOnClickListener {
            nextScreen()
        }
        // Returning false leaves each touch unconsumed, so it passes on to views beneath the
        // header.
        binding.transparentHeader.setOnTouchListener { _, _ ->
            false
        }
        binding.editTextName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                nextScreen()
                true
            } else {
                false
            }
        }
        // Focus is requested before the keyboard is asked for. SHOW_IMPLICIT is only a request,
        // which the system may ignore.
        binding.editTextName.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editTextName, InputMethodManager.SHOW_IMPLICIT)
    }
}
