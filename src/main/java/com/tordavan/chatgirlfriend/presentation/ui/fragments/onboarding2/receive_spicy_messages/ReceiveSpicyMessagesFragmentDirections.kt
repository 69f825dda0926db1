/*
 * Supplies the argument-free navigation request from the receive-spicy-messages onboarding screen
 * to the enable-notifications screen; the companion factory is the only way to get it.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class ReceiveSpicyMessagesFragmentDirections private constructor() {
    companion object {
        fun actionReceiveSpicyMessagesFragmentToEnableNotificationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_receiveSpicyMessagesFragment_to_enableNotificationsFragment)
    }
}
