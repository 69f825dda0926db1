/*
 * Supplies the argument-free navigation request from the second role-play onboarding screen to the
 * character creation chat screen.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class RolePlayFragment2Directions private constructor() {
    companion object {
        fun actionRolePlayFragment2ToCreateCharacterChatFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rolePlayFragment2_to_createCharacterChatFragment)
    }
}
