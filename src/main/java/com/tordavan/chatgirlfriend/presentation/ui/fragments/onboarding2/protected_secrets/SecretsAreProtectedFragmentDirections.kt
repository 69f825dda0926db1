/*
 * Supplies the argument-free navigation request from the secrets-are-protected onboarding screen
 * to the receive-spicy-messages screen, built only through the companion factory.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class SecretsAreProtectedFragmentDirections private constructor() {
    companion object {
        fun actionSecretsAreProtectedFragmentToReceiveSpicyMessagesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_secretsAreProtectedFragment_to_receiveSpicyMessagesFragment)
    }
}
