/*
 * Builds argument-free navigation actions for the main graph: each factory wraps a global action
 * id in ActionOnlyNavDirections, for NavController.navigate with no Bundle.
 */
package com.tordavan.chatgirlfriend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class NavigationMainDirections private constructor() {
    companion object {
        fun actionGlobalOpenPremiumNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_openPremiumNav)

        fun actionGlobalOpenQuestsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_openQuestsNav)
    }
}
