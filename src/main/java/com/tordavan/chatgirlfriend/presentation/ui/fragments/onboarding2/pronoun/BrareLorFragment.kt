/*
 * Shows a three-choice onboarding step whose pick is kept as an index under
 * USER_ONBOARDING_PRONOUN in shared preferences. onViewCreated sets the labels, loads the stored
 * index and wires the taps; each tap sets selectedIndex and calls updateSelection, which
 * highlights one option. The next button saves the index and moves on to the description step, and
 * the back button pops the back stack without saving.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun

import com.tordavan.chatgirlfriend.App
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentBrareLorBinding
import app.injection.ComponentInjector
import app.util.AppPreferences
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class BrareLorFragment: BaseFragment<FragmentBrareLorBinding>(
    FragmentBrareLorBinding::inflate)    {

    private val injector = lazy<ComponentInjector> { (requireActivity().application as App).helper }
    /**
     * Never null; it is 0 to 2 after a tap, and otherwise whatever was stored or the default 0.
     */
    var selectedIndex: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first read of the lazy injector, so requireActivity() first runs here.
        injector.value.injectBrareLorFragment(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        selectedIndex = 0
        hideSystemBars()
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())

        // Option order fixes what the stored index means: 0 is the trans label, 1 man and 2 woman.
        binding.option1.textView.text = getString(R.string.trans)
        binding.option2.textView.text = getString(R.string.man)
        binding.option3.textView.text = getString(R.string.woman)

        // Default 0 highlights the first option on a first visit, so a pick always exists when
        // next is pressed.
        selectedIndex = AppPreferences.preferences.getInt("USER_ONBOARDING_PRONOUN", 0)
        updateSelection()

        binding.backButton.setSafeOnClickListener(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        binding.nextButton.setSafeOnClickListener(viewLifecycleOwner) {
            // No null handling is needed here, because selectedIndex is a non-null Int.
            AppPreferences.preferences.edit().putInt("USER_ONBOARDING_PRONOUN", selectedIndex).apply()
            findNavController().navigate(R.id.action_go_to_choose_description)
        }

        binding.option1.clickArea.setOnClickListener {
            selectedIndex = 0
            updateSelection()
        }

        binding.option2.clickArea.setOnClickListener {
            selectedIndex = 1
            updateSelection()
        }

        binding.option3.clickArea.setOnClickListener {
            selectedIndex = 2
            updateSelection()
        }
    }

    // Marks only the option at the selected index as selected
    fun updateSelection() {
        listOf(
            binding.option1,
            binding.option2,
            binding.option3).forEachIndexed { index, option ->
            val isSelected = selectedIndex == index
            // All three views get the same flag, so the container, text and divider switch state
            // together; for example, selectedIndex 2 selects only option3's views.
            option.container.isSelected = isSelected
            option.textView.isSelected = isSelected
            option.divider.isSelected = isSelected
        }

    }
}
