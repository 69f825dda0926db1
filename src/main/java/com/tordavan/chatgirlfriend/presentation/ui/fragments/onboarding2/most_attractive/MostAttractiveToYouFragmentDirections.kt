/*
 * Supplies the argument-free navigation request that moves on to the most-turn-off screen through
 * the toMostTurnOffFragment action.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class MostAttractiveToYouFragmentDirections private constructor() {
    companion object {
        fun toMostTurnOffFragment(): NavDirections = ActionOnlyNavDirections(R.id.toMostTurnOffFragment)
    }
}
