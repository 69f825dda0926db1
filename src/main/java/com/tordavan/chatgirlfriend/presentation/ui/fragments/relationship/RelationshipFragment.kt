/*
 * Lets the user pick a relationship type for the character being created and writes it into the
 * activity-scoped CreateCharacterViewModel, so every step of the flow shares the choice. The
 * adapter lists every RelationShip entry, and tapping one navigates on, stores the value and sets
 * the enabled flag. The label either closes the screen directly or, when the model differs, first
 * asks for a rewarded ad. PremiumAdsHelper decides whether the animation is hidden and whether it
 * pauses and resumes with the fragment.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.ads.PremiumAdsHelper
import app.ads.RewardedAdCallback
import com.telriro.premiumhelper.b_2
import app.character.create.CreateCharacterViewModel
import app.injection.ComponentInjector
import app.util.ViewModelFactory
import app.util.makeInvisible
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentRelationshipBinding
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import dialog.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import relationship.RelationshipAdapter

class RelationshipFragment : BaseFragment<FragmentRelationshipBinding>(
    FragmentRelationshipBinding::inflate
) {
    /**
     * True once a relationship is known, but it reaches the view only where label.isEnabled is
     * assigned from it.
     */
    private var buttonEnabled = false

    @Inject
    lateinit var navigator: ViewModelFactory

    // Component used to inject this fragment's dependencies
    private val entryPoint: ComponentInjector by lazy { getComponentInjector() }

    /**
     * Navigation runs first inside safely, so if it throws, the relationship is not stored and
     * buttonEnabled keeps its old value.
     */
    val adapter = RelationshipAdapter {
        safely {
            navigateSafely(R.id.action_relationship_to_sendMe)
            viewModel.alvoRix.relationship = it
            buttonEnabled = true
        }
    }

    // Shared with the activity so the whole character creation flow uses one model
    private val viewModel by activityViewModels<CreateCharacterViewModel> { navigator }

    override fun onAttach(context: Context) {
        entryPoint.injectRelationshipFragment( this )
        super.onAttach(context)
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.adapter = adapter
        adapter.items = ArrayList(AlvoRixModel.RelationShip.entries)
        adapter.notifyDataSetChanged()

        // A tap on the animation is forwarded to the label, so it follows the same ad-gated path.
        binding.animation.setOnClickListener {
            binding.label.performClick()

        }
        binding.actionBar.backButton.setOnClickListener {
            safely {
                parentFragmentManager.popBackStack()
            }
        }

        with(binding.label) {
            setOnClickListener {
                with(viewModel.alvoRix) {
                    val updatedModel =
                        copy(
                            relationship = relationship
                        )

                    // Only a difference triggers the rewarded ad, whose reward writes the
                    // relationship back before popping the screen; otherwise the screen closes at
                    // once.
                    val hasChanges = updatedModel != this

                    if (hasChanges) {
                        showRewardedAd(
                            onAdWatched = {
                                viewModel.alvoRix.relationship = updatedModel.relationship
                                parentFragmentManager.popBackStack()
                            },
                            onError = {
                                showRewardedErrorDialog(
                                    onRetry = {
                                    },
                                    onCancel = {

                                    }
                                )
                            }
                        )
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            isEnabled = buttonEnabled
        }

        binding.actionBar.title.text = getString(R.string.title_relationship)

        // When ads can be shown, the animation is hidden and disabled, so it cannot forward taps,
        // and onResume and onPause leave it alone.
        if (PremiumAdsHelper.canShowAds()) {
            with(binding.animation) {
                makeInvisible()
                isEnabled = false
            }
        }
        lifecycleScope.launch {
            // flowOf emits the current model once, so this runs at most once, and only if a
            // relationship is already set: it enables the label and redraws the list.
            flowOf(viewModel.alvoRix).mapNotNull { it.relationship }.collectLatest { relationShip ->
                buttonEnabled = true
                binding.label.isEnabled = buttonEnabled
                adapter.notifyDataSetChanged()
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // The animation only plays while ads are off, matching the visibility chosen in
        // onViewCreated.
        if (PremiumAdsHelper.canShowAds().not()) {
            with(binding.animation) {
                resumeAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (PremiumAdsHelper.canShowAds().not()) {
            with(binding.animation) {
                pauseAnimation()
            }
        }
    }

    /**
     * Runs [block] and drops any exception it throws, e.g. a navigation from a destination that
     * no longer has the action.
     */
    private inline fun safely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a rewarded ad through the premium-helper SDK's rewarded manager, as the rubies screen
     * does; [onAdWatched] runs once the reward is earned. The manager reports no failure back, so
     * [onError] is not called from here.
     */
    private fun showRewardedAd(onAdWatched: () -> Unit, onError: () -> Unit) {
        b_2.a_2.a().F.c.show(requireActivity(), RewardedAdCallback(onAdWatched))
    }

    /**
     * The dialog only shows the no-ads message and hands both buttons to the caller's lambdas.
     */
    private fun showRewardedErrorDialog(onRetry: () -> Unit, onCancel: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.no_ads_available)
            .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .show()
    }
}
