/*
 * Supplies the argument-free navigation request from the goal selection screen to the home screen,
 * wrapping only the action id.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class SelectGoalFragmentDirections private constructor() {
    companion object {
        fun actionSelectGoalFragment2ToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectGoalFragment2_to_homeFragment)
    }
}
