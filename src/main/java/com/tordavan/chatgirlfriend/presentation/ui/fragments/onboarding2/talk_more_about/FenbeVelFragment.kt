/*
 * Lets the user switch three topic options on and off and saves the chosen option indices (0
 * family support, 1 relationship tips, 2 toxic relationship) as a comma-separated string under
 * USER_ONBOARDING_TALK_ABOUT. selectedIndices is the shared state. onViewCreated seeds it from
 * preferences and replays each index through toggleOption to mark the views. Clicks also go
 * through toggleOption, which flips a view and updates the set together. Continue writes the set
 * and moves on to onboarding5.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import animation.TransitionAnimation
import dialog.base.BaseFragment
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentFenbeVelBinding
import di.AppComponent
import app.util.AppPreferences
import app.util.hideSystemBars
import app.util.setSafeOnClickListener

class FenbeVelFragment :
    BaseFragment<FragmentFenbeVelBinding>(FragmentFenbeVelBinding::inflate) {

    private val component: AppComponent by lazy {
        (requireActivity().application as App).appComponent
    }

    /**
     * Kept in step with each option container's isSelected by toggleOption; it is replaced with a
     * new set each time the view is created.
     */
    var selectedIndices = mutableSetOf<Int>()

    override fun onAttach(context: Context) {
        component.injectFenbeVelFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemBars()
        setEnterExitAnimations(TransitionAnimation(),TransitionAnimation())
        binding.leFamilySupport.label.text = getString(R.string.family_friends2)
        binding.leRelationshipTips.label.text = getString(R.string.relation_tips)
        binding.leToxicRelationship.label.text = getString(R.string.toxic_relationship)

        val savedTopics =
            AppPreferences.preferences.getString("USER_ONBOARDING_TALK_ABOUT", null)
                ?.split(",")
                ?.map { it.toIntOrNull() }
                ?.filterNotNull()
                ?.toMutableSet() ?: mutableSetOf()

        // Restore the states based on the indices
        selectedIndices = savedTopics
        // Restoring assumes the containers start unselected. Each saved index flips its container
        // on, and add then finds the index already present, so the set being iterated is left
        // unchanged. An index outside 0..2 matches no option and simply stays in the set.
        selectedIndices.forEach { index ->
            toggleOption(index)
        }

        // Only this button saves; leaving with Back discards toggles made since the last Continue.
        // A set of {0, 2} is written as "0,2".
        binding.btnContinue.setSafeOnClickListener(viewLifecycleOwner) {
            AppPreferences.PreferenceAccessor.saveString(
                "USER_ONBOARDING_TALK_ABOUT",
                selectedIndices.joinToString(",")
            )
            navigationMain(ActionOnlyNavDirections(R.id.onboarding5))
        }
        binding.ibBack.setOnClickListener {
            popBackStack()
        }
        binding.leFamilySupport.option.setOnClickListener { toggleOption(0) }
        binding.leRelationshipTips.option.setOnClickListener { toggleOption(1) }
        binding.leToxicRelationship.option.setOnClickListener { toggleOption(2) }


    }

    /**
     * Flips the selection of the option at index and mirrors the new state into selectedIndices.
     * For example, toggling 1 on an unselected relationship tips view selects it and adds 1;
     * toggling again deselects it and removes 1.
     */
    fun toggleOption(index: Int) {
        val options = listOf(
            binding.leFamilySupport,
            binding.leRelationshipTips,
            binding.leToxicRelationship
        )

        options.forEachIndexed { i, option ->
            if (index == i) {
                option.container.isSelected = !option.container.isSelected
                // Update selectedIndices based on the selection state
                if (option.container.isSelected) {
                    selectedIndices.add(i)
                } else {
                    selectedIndices.remove(i)
                }
            }
        }
    }
}
