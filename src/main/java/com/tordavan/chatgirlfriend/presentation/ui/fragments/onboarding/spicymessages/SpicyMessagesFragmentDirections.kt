/*
 * Supplies the argument-free navigation request from the spicy-messages onboarding screen on to
 * the role-play screen, built by the companion factory.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class SpicyMessagesFragmentDirections private constructor() {
    companion object {
        fun actionSpicyMessagesFragmentToRolePlayFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_spicyMessagesFragment_to_rolePlayFragment)
    }
}
