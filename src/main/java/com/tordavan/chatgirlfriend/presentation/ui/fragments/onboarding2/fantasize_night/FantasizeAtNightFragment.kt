/*
 * Multi-select onboarding step with four option rows. When the view is created it sets each row's
 * text and icon, reads earlier choices from the USER_ONBOARDING_FANTASIZE preference as
 * comma-separated integers, and selects those rows through toggleOption. selectedItems holds the
 * chosen positions and toggleOption keeps it in step with each row's isSelected state. Row clicks
 * go to FantasizeNightClickListener variants 1 to 4 and back to variant 0. Continue calls
 * FantasizeNightLambda variant 1, the same class that supplies the injector as variant 0.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night

import android.content.Context
import android.os.Bundle
import android.view.View
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.databinding.FragmentFantasizeAtNightBinding
import app.injection.ComponentInjector
import ui.fantasize.FantasizeNightClickListener
import ui.fantasize.FantasizeNightLambda
import animation.TransitionAnimation
import app.util.AppPreferences
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class FantasizeAtNightFragment :
    BaseFragment<FragmentFantasizeAtNightBinding>(::inflate) {

    /**
     * Evaluated on first access, in onAttach.
     */
    private val injector by lazy(FantasizeNightLambda(this, 0))
    /**
     * Holds positions in toggleOption's list, not row names: 0 first, 1 third, 2 fourth, 3 second.
     */
    var selectedItems: MutableSet<Int> = mutableSetOf()

    // Toggles the option at the given position and keeps selectedItems in sync.
    fun toggleOption(option: Int) {
        val binding = binding
        // The list order is first, third, fourth, second, so toggleOption(1) flips thirdOption and
        // toggleOption(3) flips secondOption. A value outside 0..3 matches no entry and changes
        // nothing.
        listOf(binding.firstOption, binding.thirdOption, binding.fourthOption, binding.secondOption)
            .forEachIndexed { index, textBindingBase ->
                if (option == index) {
                    val root = textBindingBase.root
                    // The state is flipped and then read back to pick add or remove. An unselected
                    // row becomes selected and its index is added; a second call deselects it and
                    // removes the index.
                    root.isSelected = !root.isSelected
                    if (textBindingBase.root.isSelected) selectedItems.add(index) else selectedItems.remove(index)
                }
            }
    }

    override fun onAttach(context: Context) {
        (injector as ComponentInjector).injectFantasizeAtNightFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        hideSystemBars()

        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        binding.apply {
            firstOption.apply {
                // The four apply blocks follow the same first, third, fourth, second order as the
                // toggle list.
                setText(getString(2132017751))
                icon.setImageDrawable(resources.getDrawable(2131231634))
            }
            thirdOption.apply {
                setText(getString(2132017673))
                icon.setImageDrawable(resources.getDrawable(2131231803))
            }
            fourthOption.apply {
                setText(getString(2132017737))
                icon.setImageDrawable(resources.getDrawable(2131231690))
            }
            secondOption.apply {
                setText(getString(2132017674))
                icon.setImageDrawable(resources.getDrawable(2131231710))
            }

            // Restore previously selected options
            val savedOptions = AppPreferences.preferences.getString("USER_ONBOARDING_FANTASIZE", null)
            // Example: "0,2,x" splits to "0", "2", "x", toIntOrNull gives 0, 2 and null, and
            // dropping the null leaves {0, 2}. An empty string gives one blank piece, which parses
            // to null, so the set is empty.
            val restoredOptions: MutableSet<Int> = if (savedOptions != null) {
                savedOptions.split(",")
                    .map { it.toIntOrNull() }
                    .filterNotNull()
                    .toMutableSet()
            } else {
                mutableSetOf()
            }
            // selectedItems becomes the restored set itself before toggling, so each index is
            // already present when toggleOption adds it.
            selectedItems = restoredOptions

            // Pre-select items and update UI
            restoredOptions.forEachIndexed { _, option ->
                toggleOption(option)
            }

            btnContinue.setSafeOnClickListener(viewLifecycleOwner) { FantasizeNightLambda(this@FantasizeAtNightFragment, 1).invoke() }

            // Back uses listener variant 0, and rows get variants 1 to 4 in the same first, third,
            // fourth, second order as toggleOption's list.
            btnBack.setOnClickListener(FantasizeNightClickListener(this@FantasizeAtNightFragment, 0))
            firstOption.root.setOnClickListener(FantasizeNightClickListener(this@FantasizeAtNightFragment, 1))
            thirdOption.root.setOnClickListener(FantasizeNightClickListener(this@FantasizeAtNightFragment, 2))
            fourthOption.root.setOnClickListener(FantasizeNightClickListener(this@FantasizeAtNightFragment, 3))
            secondOption.root.setOnClickListener(FantasizeNightClickListener(this@FantasizeAtNightFragment, 4))
        }
    }
}
