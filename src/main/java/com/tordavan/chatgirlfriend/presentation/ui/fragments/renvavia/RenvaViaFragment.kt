/*
 * A customization screen that shows the shared character's avatar and four labelled sliders:
 * flirty, optimistic, emotional and gentle. Each slider has its own listener, and each listener
 * holds this fragment. The promo animation follows the same rule as the result screen: it is live
 * only when ads cannot be shown, and otherwise it is hidden and disabled. paywallType reads a
 * number from the A/B-test paywall JSON and falls back to 5.0 when the paywall is missing or the
 * value is not a Double.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia

import com.tordavan.chatgirlfriend.App
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import app.binding.SeekBarBindingBase as FragmentRenvaViaBinding
import app.renvavia.RenvaViaBindingInflater
import javax.inject.Inject
import app.ui.actions.ActionClickListener
import app.ui.actions.CharacterEmotionalListener
import app.ui.actions.CharacterFlirtyListener
import app.ui.actions.CharacterGentleListener
import app.ui.actions.CharacterOptimisticListener
import app.ui.actions.ClickHandler
import app.ui.actions.NavigationClickListener
import app.ads.PremiumAdsHelper
import dialog.base.BaseFragment
import app.util.ViewModelFactory
import app.util.makeInvisible
import app.character.create.CreateCharacterViewModel

class RenvaViaFragment : BaseFragment<FragmentRenvaViaBinding>(RenvaViaBindingInflater) {

    /**
     * headerText copies this flag once, in onViewCreated. Changing it afterwards does not
     * re-enable or disable the header.
     */
    var hasPremiumInterest = false
    var navigatedAway = false
    @Inject
    lateinit var navigator: ViewModelFactory
    private val injector by lazy {
        (requireActivity().application as App).helper
    }
    /**
     * Activity-scoped, so alvoRix is the same character the other creation fragments edit.
     */
    val viewModel: CreateCharacterViewModel by activityViewModels { navigator }

    /**
     * Paywall type of the A/B-test paywall; 5.0 when there is none.
     */
    val paywallType: Double
        get() = injector.provideCaltaLiaUseCase().findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0

    override fun onAttach(context: Context) {
        // Sets navigator before viewModel, whose factory depends on it, is first read.
        injector.injectRenvaViaFragment(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped when ads can be shown, because onViewCreated has already hidden and
        // disabled the animation.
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
        // A disabled view gets no clicks, so the NavigationClickListener set below cannot fire in
        // this case.
        if (PremiumAdsHelper.canShowAds()) {
            binding.animation.makeInvisible()
            binding.animation.isEnabled = false
        }

        with(binding) {
            actionBar.title.text = getString(R.string.customization)
            // Nothing in this class sets hasPremiumInterest to true before this line, so the
            // header starts disabled here.
            headerText.isEnabled = hasPremiumInterest

            Glide.with(root.context)
                .load(viewModel.alvoRix.avatarUrl)
                .into(icon)

            animation.setOnClickListener(NavigationClickListener(this@RenvaViaFragment, 0))

            labelOne.text = getString(R.string.flirty)
            // Labels and sliders go in pairs, one to four. The trait a slider changes comes from
            // its listener, not from its position.
            sliderOne.setOnSeekBarChangeListener(CharacterFlirtyListener(this@RenvaViaFragment))

            labelTwo.text = getString(R.string.optimistic)
            sliderTwo.setOnSeekBarChangeListener(CharacterOptimisticListener(this@RenvaViaFragment))

            labelThree.text = getString(R.string.emotional)
            sliderThree.setOnSeekBarChangeListener(CharacterEmotionalListener(this@RenvaViaFragment))

            labelFour.text = getString(R.string.gentle)
            sliderFour.setOnSeekBarChangeListener(CharacterGentleListener(this@RenvaViaFragment))

            // Back navigation and the header tap are handled by these handler classes rather than
            // by calling the nav controller directly.
            actionBar.backButton.setOnClickListener(ClickHandler(this@RenvaViaFragment, 0))
            headerText.setOnClickListener(ActionClickListener(this@RenvaViaFragment, 0))
        }
    }
}
