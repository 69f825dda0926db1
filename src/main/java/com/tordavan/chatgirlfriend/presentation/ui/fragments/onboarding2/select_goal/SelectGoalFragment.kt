/*
 * Lets the user pick any number of onboarding goals from four cards and remembers the choice. Each
 * card has a fixed index: 0 plans, 1 romance, 2 relax, 3 flirt. toggleGoal flips a card's selected
 * state and keeps selectedGoals in step with it. onViewCreated fills in the card texts and icons,
 * restores the saved indices from preferences and marks those cards. Continue stores the set as a
 * comma-joined string and goes to the home screen.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal

import animation.TransitionAnimation
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import app.binding.FragmentSelectGoalBinding
import app.injection.ComponentInjector
import app.util.AppPreferences
import app.util.hideSystemBars
import app.util.setSafeOnClickListener
import dialog.base.BaseFragment

class SelectGoalFragment : BaseFragment<FragmentSelectGoalBinding>(SelectGoalBindingInflater) {

    private val injector : ComponentInjector by lazy { (requireActivity().application as App).component }
    /**
     * Holds the card indices currently selected; it is replaced by the restored set in
     * onViewCreated and read on continue.
     */
    var selectedGoals = mutableSetOf<Int>()

    /**
     * Indices outside 0..3 match no card, so the call then changes neither the UI nor the set.
     */
    fun toggleGoal(index: Int) {
        binding.apply {
            // The order of this list defines the index meaning and must match the indices used by
            // the click listeners below.
            listOf(plansCard, romanceCard, relaxCard, flirtCard).forEachIndexed {
                    goalIndex, goalBinding ->
                if (index == goalIndex) {
                    // The card's itemLayout selected flag is the visible state; the set is updated
                    // from it, so the two stay in sync only if every change goes through this
                    // method.
                    goalBinding.itemLayout.isSelected = !goalBinding.itemLayout.isSelected
                    if (goalBinding.itemLayout.isSelected) {
                        selectedGoals?.add(goalIndex)
                    } else {
                        selectedGoals?.remove(goalIndex)
                    }
                }
            }
        }
    }
    /**
     * Here super.onAttach runs first and injection second.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.injectSelectGoalFragment(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            hideSystemBars()
            setEnterExitAnimations(
                TransitionAnimation(),
                TransitionAnimation()
            )

            plansCard.apply {
                setItemText(getString(R.string.Plans_R_T))
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_goal_plans))
            }
            romanceCard.apply {
                setItemText(getString(R.string.Romance))
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_emoji_purple))
            }
            relaxCard.apply {
                setItemText(getString(R.string.Relax_RT))
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_emoji_yellow))
            }
            flirtCard.apply {
                setItemText(getString(R.string.Flirt_R_T))
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_flirt))
            }

            // The restored set becomes the selection; toggling each saved card only marks it selected.
            val savedGoals =
                AppPreferences.preferences.getString("USER_ONBOARDING_GOAL", null)?.split(",")
                    ?.map { it.toIntOrNull() }?.filterNotNull()?.toMutableSet()
                    ?: mutableSetOf()
            // Example: a stored value of "1,x,2" splits into "1", "x", "2", the non-numeric piece
            // is dropped, and the selection becomes {1, 2}.
            selectedGoals = savedGoals

            // Because savedGoals is the same set as selectedGoals, the add inside toggleGoal finds
            // each index already present.
            savedGoals.forEachIndexed { _, goalIndex ->
                toggleGoal(goalIndex)
            }
        }
        binding.apply {
            backButton.setSafeOnClickListener(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
            continueButton.setSafeOnClickListener(viewLifecycleOwner) {
                // Saves the set as text, e.g. {0, 3} becomes "0,3", the form parsed back on
                // restore; apply updates the in-memory preferences at once and writes to disk in
                // the background.
                AppPreferences.preferences.edit()
                    .putString("USER_ONBOARDING_GOAL", selectedGoals.joinToString(",")).apply()
                findNavController().navigate(
                    SelectGoalFragmentDirections.actionSelectGoalFragment2ToHomeFragment()
                )
            }

            // Each card toggles its own fixed index, so tapping a card twice selects and then
            // deselects it.
            plansCard.root.setOnClickListener {
                toggleGoal(0)
            }
            romanceCard.root.setOnClickListener {
                toggleGoal(1)

            }
            relaxCard.root.setOnClickListener {
                toggleGoal(2)
            }
            flirtCard.root.setOnClickListener {
                toggleGoal(3)
            }
        }
    }
}
