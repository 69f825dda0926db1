/*
 * Supplies the argument-free navigation request from the role-play onboarding screen to the home
 * screen, built by the companion factory.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class RolePlayFragmentDirections private constructor() {
    companion object {
        fun actionRolePlayFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rolePlayFragment_to_homeFragment)
    }
}
