/*
 * Supplies the two argument-free navigation requests that leave this onboarding screen, one to the
 * start-romance screen and one to generateAiGF1. Each wraps only an action id, with empty
 * arguments.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R

class FindMoreThanFriendFragmentDirections private constructor() {
    companion object {
        fun actionFindMoreThanFriendFragmentToStartRomanceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_findMoreThanFriendFragment_to_startRomanceFragment)

        fun actionFindMoreThanFriendFragmentToGenerateAiGF1(): NavDirections = ActionOnlyNavDirections(R.id.action_findMoreThanFriendFragment_to_generateAiGF1)
    }
}
