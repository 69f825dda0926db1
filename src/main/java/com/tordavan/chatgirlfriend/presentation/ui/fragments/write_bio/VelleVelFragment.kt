/*
 * Lets the user write the bio for a character being created and hands it on through the shared
 * CreateCharacterViewModel. Injection runs in onAttach, so bioHelper is set before onViewCreated
 * first reads viewModel. onViewCreated loads the sample descriptions, shows a random one as the
 * hint in the current language, loads the character image and wires the buttons. The bio is saved
 * and the screen moves on only when its trimmed length reaches 10 characters. The animation view
 * is hidden and disabled while ads can be shown, and then onPause and onResume leave it alone.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ads.PremiumAdsHelper
import app.character.create.CreateCharacterViewModel
import app.injection.ComponentInjector
import app.util.UiUtils
import app.util.ViewModelFactory
import app.util.makeInvisible
import app.watchers.BioTextWatcher
import com.tordavan.chatgirlfriend.App
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentVelleVelBinding
import dialog.base.BaseFragment
import javax.inject.Inject
import kotlin.random.Random

class VelleVelFragment : BaseFragment<FragmentVelleVelBinding>(FragmentVelleVelBinding::inflate) {
    @Inject
    lateinit var bioHelper: ViewModelFactory
    /**
     * activityViewModels shares this CreateCharacterViewModel with other fragments of the same
     * activity, so alvoRix.backstory set here is still there after navigating on.
     */
    val viewModel: CreateCharacterViewModel by activityViewModels { bioHelper }
    var randomDescriptions: List<List<String>> = emptyList()
    private val injector: ComponentInjector by lazy { (requireActivity().application as App).injector }

    /**
     * Paywall type of the A/B-test paywall; 5.0 when there is none.
     */
    val paywallType: Double
        get() = injector.provideCaltaLiaUseCase().findAbTestPaywallD()?.json?.get("paywallType") as? Double ?: 5.0


    override fun onAttach(context: Context) {
        // Comes before super.onAttach. The injector is lazy, and its first read here resolves it
        // through the activity's App.
        injector.injectVelleVelFragment(this)
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()
        // In this case onViewCreated has already hidden and disabled the animation, so there is
        // nothing to pause.
        if (PremiumAdsHelper.canShowAds()) return
        binding.animationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (PremiumAdsHelper.canShowAds()) return
        binding.animationView.playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null list becomes empty, and both random picks below check for empty before indexing.
        randomDescriptions = viewModel.loadCharactersList()?.randomDescriptions ?: emptyList()
        if (PremiumAdsHelper.canShowAds()) {
            with(binding.animationView) {
                makeInvisible()
                isEnabled = false
            }


        }
        binding.actionBar.tvTitle.text = getString(R.string.generate)

        // Pick a random sample description in the current language as the hint
        if (randomDescriptions.isNotEmpty()) {
            // The upper bound is exclusive: with 3 descriptions the index is 0, 1 or 2.
            val def=randomDescriptions[Random.nextInt(0, randomDescriptions.size)]
            // Each inner list must have an entry at the current language index, or this read
            // throws.
            val h= def[UiUtils.getLanguageIndex()]
            binding.edittext.hint = h
        }
        // The counter is filled from the hint's length, 0 when there is no hint, and the fixed
        // "400".
        binding.errorView.text = getString(R.string.chars_count, (binding.edittext.hint?.length ?: 0).toString(), "400")
        Glide
            .with(binding.root.context)
            .load(viewModel.alvoRix.imageUrl+"l1_1.jpg")
            .placeholder(R.drawable.placeholder)
            .into(binding.iconView)

        with(binding) {
            edittext.addTextChangedListener(BioTextWatcher(binding, this@VelleVelFragment))
            // Each tap draws the hint again at random, so the same text can come up twice in a
            // row.
            subtitleView.setOnClickListener {
                if (randomDescriptions.isNotEmpty()) {
                    binding.edittext.hint =
                        randomDescriptions[Random.nextInt(0, randomDescriptions.size)][UiUtils.getLanguageIndex()]
                }
            }
            actionBar.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            titleView.setOnClickListener {
                // Characters up to ' ' are trimmed, so "  hi there  " counts as 8 characters and
                // shows the error.
                if (edittext.text.toString().trim {it <= ' '}.length < 10) {
                    errorView.isVisible = true
                    edittext.isSelected = true
                } else {
                    // Stores the untrimmed text in the activity-scoped model before navigating, so
                    // the next fragment can read it.
                    viewModel.alvoRix.bio = edittext.text.toString()
                    findNavController().navigate(R.id.action_velleVelFragment_to_girlBioFragment2)
                }
            }
            animationView.setOnClickListener {
                // When ads can show, this view is disabled and the listener does not fire.
                findNavController().navigate(R.id.action_velleVelFragment_to_result777)
            }
        }
    }


}
