/*
 * Gives the premium graph's one global action, to the premium dialog, as NavDirections with no
 * arguments; the class itself cannot be instantiated.
 */
package com.tordavan.chatgirlfriend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class PremiumNavDirections private constructor() {
    companion object {
        fun actionGlobalPremiumDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_premiumDialogFragment)
    }
}
