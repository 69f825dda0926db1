/*
 * Shows a read-only summary of the character held in the activity-scoped CreateCharacterViewModel:
 * its avatar, name, level, interests as chips, relationship label and bio. onAttach injects the
 * factory before anything reads viewModel. The promo animation plays and pauses with the lifecycle
 * only while ads cannot be shown; when they can, initializeUI hides and disables it. Building the
 * view fills the screen, wires click listeners, logs an ads event and starts the ads flow.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result

import com.tordavan.chatgirlfriend.App
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentCharacterResultBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ads.PremiumAdsHelper
import dialog.base.BaseFragment
import app.chat.coroutines.DispatchClickListener
import app.ui.listeners.LevelsClickListener
import app.util.ViewModelFactory
import app.util.addOnBackPressedCallback
import app.util.createChip
import app.util.makeInvisible
import app.util.setXpLabel
import app.character.create.CreateCharacterViewModel

/**
 * Read-only summary screen. It shares the activity-scoped CreateCharacterViewModel, so alvoRix is
 * the same instance the other fragments of this activity use.
 */
class CharacterResultFragment : BaseFragment<FragmentCharacterResultBinding>(
    FragmentCharacterResultBinding::inflate
) {

    /**
     * Set to true by initializeUI as soon as one displayed interest is premium, and never reset to
     * false.
     */
    var hasPremiumInterest = false
    @Inject
    lateinit var navigator: ViewModelFactory
    /**
     * Lazy, so the application is only read once the fragment has an activity, which is first
     * needed in onAttach.
     */
    private val injector by lazy {
        (requireActivity().application as App).helper
    }
    /**
     * The factory lambda uses navigator, so the first access must come after injection in
     * onAttach.
     */
    val viewModel: CreateCharacterViewModel by activityViewModels { navigator }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so navigator is set before any later lifecycle
        // step can touch viewModel.
        injector.injectCharacterResultFragment(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // The animation is only active when ads cannot be shown. Otherwise it is hidden and
        // disabled, so there is nothing to pause or resume.
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animation.pauseAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!PremiumAdsHelper.canShowAds()) {
            binding.animation.playAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeUI()
        initializeClickListeners()
    }

    private fun initializeUI() {
        // The gradient placeholder stays in the icon while the avatar loads.
        Glide.with(binding.root.context)
            .load(viewModel.alvoRix.avatarUrl)
            .placeholder(R.drawable.bg_gradient_ui_options_selected)
            .into(binding.icon)

        binding.actionBar.title.text = getString(R.string.character_results)
        if (PremiumAdsHelper.canShowAds()) {
            binding.animation.makeInvisible()
            binding.animation.isEnabled = false
        }

        with(binding) {
            labelThree.text = viewModel.alvoRix.name

            MainScope().launch {
                origin.text = viewModel.alvoRix.level
            }

            // Stored interests are indices into ListOfCharacterInterests.entries, so [0, 2] gives
            // chips for the first and third entries. Null interests add no chips, and an index
            // past the end throws.
            viewModel.alvoRix.interests?.map { ListOfCharacterInterests.entries[it] }
                ?.forEach { characterInterest ->
                    val chip = createChip(requireContext(), getString(characterInterest.text), characterInterest.isPremium)
                    // Each chip is checked but cannot be toggled, so it displays the choice
                    // without letting the user edit it.
                    chip?.isChecked = true
                    chip?.isCheckable = false
                    chipGroup.addView(chip)
                    // Stays true once any premium interest has been shown
                    hasPremiumInterest = hasPremiumInterest || characterInterest.isPremium
                }

            lifecycleScope.launch {
                // The relationship carries its own label.
                tvStatus.text = getString(viewModel.alvoRix.relationship.type)
            }
            MainScope().launch {
                binding.aboutMe.text = viewModel.alvoRix.bio
            }
        }

        // System back does the same as the action-bar back button: it pops this screen.
        addOnBackPressedCallback(this) {
            findNavController().popBackStack()
        }
    }

    private fun initializeClickListeners() {
        binding.actionBar.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.titleText.setOnClickListener(LevelsClickListener(this, 12))
        binding.subtitleText.setOnClickListener(DispatchClickListener(this, 9))
        binding.animation.setOnClickListener { findNavController().navigate(R.id.paywallCustomizationFragment) }
        // Runs on every view creation, so each return to this screen logs the event again and
        // restarts the ads flow.
        PremiumAdsHelper.logAdsEvent("create_new_character")
        PremiumAdsHelper.startAdsFlow(activity as AppCompatActivity?)
    }


    /**
     * Passes the footer's label, background and hearts views with the xp amount to setXpLabel.
     */
    override fun animateXpProgress(xp: Int) {
        val footer = binding.footer
        setXpLabel(footer.tvPlusXp, footer.ivXPAnimationBackground, footer.animationHearts, xp)
    }
}
