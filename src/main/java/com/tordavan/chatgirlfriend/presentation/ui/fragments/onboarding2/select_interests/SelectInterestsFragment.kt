/*
 * Shows one checkable chip for each string in TextResIds.textIds. It stores which chips the user
 * picked as a comma-separated list of chip positions under USER_ONBOARDING_INTERESTS. When the
 * chips are built, that key is read back to pre-check earlier picks. The submit button rewrites
 * the key and then navigates to onboarding6, while the back button leaves it untouched.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_interests

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import dialog.base.BaseFragment
import com.google.android.material.chip.Chip
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentSelectInterestsBinding
import di.AppComponent
import app.util.AppPreferences
import app.util.TextResIds
import app.util.setSafeOnClickListener

class SelectInterestsFragment :
    BaseFragment<FragmentSelectInterestsBinding>(FragmentSelectInterestsBinding::inflate) {

    private val component: AppComponent by lazy {
        (requireActivity().application as App).appComponent
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.injectSelectInterestsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setSafeOnClickListener(viewLifecycleOwner) {
            popBackStack()
        }
        binding.btnSubmit.setOnClickListener {
            // Store the positions of the checked chips
            val chipGroup = binding.cgInterests
            // Positions match textIds indices only while cgInterests holds just the chips added
            // below, in that order. Every child must be a Chip, or the cast throws. Checking the
            // first and third chips saves "0,2".
            val selectedInterestsIds = mutableSetOf<Int>()
            for (i in 0 until chipGroup.childCount) {
                val chip = chipGroup.getChildAt(i) as Chip
                if (chip.isChecked) {
                    selectedInterestsIds.add(i)
                }
            }
            AppPreferences.PreferenceAccessor.saveString("USER_ONBOARDING_INTERESTS", selectedInterestsIds.joinToString(","))
            navigationMain(ActionOnlyNavDirections(R.id.onboarding6))
        }

        // Nothing saved, or an empty saved string, gives an empty set. An empty string splits into
        // one blank item whose toIntOrNull is null, so it is filtered out and no chip starts
        // checked.
        val savedInterests =
            AppPreferences.preferences.getString("USER_ONBOARDING_INTERESTS", null)?.split(",")?.map {
                it.toIntOrNull()
            }?.toMutableSet()?.filterNotNull() ?: mutableSetOf()
        // A chip's position in the group is the index of its text in textIds, which is the same
        // numbering the submit handler saves.
        TextResIds.textIds.forEachIndexed { index, textResId ->
            val interest = getString(textResId)
            val chip = LayoutInflater.from(context).inflate(
                R.layout.layout_chip,
                null
            ) as Chip
            chip.text = interest
            chip.isChecked = index in savedInterests
            binding.cgInterests.addView(chip)
        }

    }

}
