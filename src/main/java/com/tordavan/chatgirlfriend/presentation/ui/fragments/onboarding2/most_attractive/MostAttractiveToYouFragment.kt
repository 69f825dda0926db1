/*
 * Lets the user pick any number of four traits during onboarding and keeps the choice in shared
 * preferences under one key. On view creation the four option views get their labels and images.
 * The saved index list is then read back, and each stored index is toggled on so the views match
 * it. Taps go through toggleOption, which keeps each view's selected flag and the set in step.
 * Continue writes the set back as a comma-joined string and navigates on; back pops without
 * saving.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentMostAttractiveToYouBinding
import di.AppComponent
import di.appComponent
import androidx.lifecycle.lifecycleScope
import animation.TransitionAnimation
import app.util.AppPreferences
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class MostAttractiveToYouFragment : BaseFragment<FragmentMostAttractiveToYouBinding>(FragmentMostAttractiveToYouBinding::inflate) {

    /**
     * Insertion-ordered set of chosen option positions. Tapping option3 and then option1 saves
     * "2,0".
     */
    private var selectedIndices = mutableSetOf<Int>()

    private val component: AppComponent by lazy { requireContext().appComponent }

    override fun onAttach(context: Context) {
        component.injectMostAttractiveToYouFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        hideSystemBars()
        setEnterExitAnimations(TransitionAnimation(), TransitionAnimation())
        binding.option1.apply {
            this.nameText.text = getString(R.string.personality)
            this.avatar.setImageDrawable(resources.getDrawable(R.drawable.personality_onboarding2))
        }
        binding.option2.apply {
            this.nameText.text = getString(R.string.looks)
            this.avatar.setImageDrawable(resources.getDrawable(R.drawable.looks_onboarding2))
        }
        binding.option3.apply {
            this.nameText.text = getString(R.string.smile)
            this.avatar.setImageDrawable(resources.getDrawable(R.drawable.smile_onboarding2))
        }
        binding.option4.apply {
            this.nameText.text = getString(R.string.sense_of_humor)
            this.avatar.setImageDrawable(resources.getDrawable(R.drawable.sense_of_humor_onboarding2))
        }

        // Saved selection is a comma-separated list of option indices
        selectedIndices = AppPreferences.preferences.getString(
            "USER_ONBOARDING_ATTRACTIVE_TO_YOU",
            null
        )?.let {
            // Non-numeric pieces are dropped: "1,x,3" gives {1, 3}, and an empty string gives an
            // empty set.
            it.split(",").map { it.toIntOrNull() }.filterNotNull().toMutableSet()
        } ?: mutableSetOf()
        // Freshly inflated views start unselected, so each toggle turns its option on, and add
        // finds the index already in the set. An index such as 7 matches no option but stays in
        // the set and is saved again.
        selectedIndices.forEach {
            toggleOption(it)
        }

        binding.continueButton.setSafeOnClickListener(viewLifecycleOwner) {
            AppPreferences.preferences.edit()
                .putString("USER_ONBOARDING_ATTRACTIVE_TO_YOU", selectedIndices.joinToString(","))
                .apply()
            findNavController().navigate(MostAttractiveToYouFragmentDirections.toMostTurnOffFragment())
        }
        // Pops without writing to preferences, so taps made since the screen opened are not kept.
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.option1.selectButton.setOnClickListener {
            toggleOption(0)
        }
        binding.option2.selectButton.setOnClickListener {
            toggleOption(1)
        }
        binding.option3.selectButton.setOnClickListener {
            toggleOption(2)
        }
        binding.option4.selectButton.setOnClickListener {
            toggleOption(3)
        }

    }

    /**
     * Only the option at index flips. An index outside 0 to 3 changes nothing.
     */
    fun toggleOption(index: Int) {
        listOf(binding.option1, binding.option2, binding.option3, binding.option4)
            .forEachIndexed { i, view ->
                if (index == i) {
                    view.root.isSelected = !view.root.isSelected
                    if (view.root.isSelected) {
                        selectedIndices.add(i)
                    } else {
                        selectedIndices.remove(i)
                    }
                }
            }
    }
}
