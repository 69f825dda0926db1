/*
 * Shows a three-choice onboarding step and keeps the user's pick as an index in shared
 * preferences. onViewCreated fills the labels, reads the stored index and wires the option taps,
 * each of which sets selectedIndex and calls updateSelection to redraw the highlight. The next
 * button writes the index back under the same key before navigating to the partner-age step, so a
 * later visit restores the pick.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be

import com.tordavan.chatgirlfriend.App
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentPartnerHasToBeBinding
import app.injection.ComponentInjector
import app.util.AppPreferences
import app.util.UiUtils
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class PartnerHasToBeFragment :
    BaseFragment<FragmentPartnerHasToBeBinding>(FragmentPartnerHasToBeBinding::inflate) {

    /**
     * Lazy, so requireActivity() runs only when onAttach first reads the value, once the fragment
     * has an activity.
     */
    private val injector = lazy<ComponentInjector> { (requireActivity().application as App).helper }
    /**
     * Null only until onViewCreated loads it; afterwards -1 means nothing is picked, which matches
     * no option index.
     */
    var selectedIndex: Int? = null

    override fun onAttach(context: Context) {
        // Inject dependencies here
        injector.value.injectPartnerHasToBeFragment(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        hideSystemBars()
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())


        // Init options
        binding.option1.label.text = getString(R.string.perfect_match)
        binding.option2.label.text = getString(R.string.a_perfect_stranger)
        binding.option3.label.text = getString(R.string.my_opposite)

        // Init stored selection
        selectedIndex = AppPreferences.preferences.getInt("USER_ONBOARDING_PARTNER_HAS_TOBE", -1)
        updateSelection()

        // Handle back pressed
        UiUtils.addOnBackPressedCallback(this) {
            // This back-press callback only reapplies the current highlight.
            updateSelection()
        }

        // Set listeners
        binding.nextButton.setSafeOnClickListener(viewLifecycleOwner) {
            // The elvis covers only a null field; after onViewCreated the field always holds an
            // Int, so an untouched first visit stores -1.
            AppPreferences.preferences.edit().putInt("USER_ONBOARDING_PARTNER_HAS_TOBE", selectedIndex ?: 0).apply()
            findNavController().navigate(R.id.action_go_to_partner_age)
        }

        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        // The indices 0 to 2 line up with the list order used in updateSelection.
        binding.option1.clickArea.setOnClickListener { selectedIndex = 0; updateSelection() }
        binding.option2.clickArea.setOnClickListener { selectedIndex = 1; updateSelection() }
        binding.option3.clickArea.setOnClickListener { selectedIndex = 2; updateSelection() }
    }

    // Marks only the option at the selected index as selected
    fun updateSelection() {
        // An option's position in this list is the index compared; for example, selectedIndex 1
        // selects option2 and clears option1 and option3.
        listOf(binding.option1, binding.option2, binding.option3).forEachIndexed { index, layout ->
            layout.container.isSelected = selectedIndex == index
        }
    }
}
