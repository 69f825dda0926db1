/*
 * Builds the NavDirections used to leave the interests-selection screen, through companion
 * functions only, since the constructor is private. Actions that carry data wrap a dedicated
 * directions class built from the call's parameters. The others wrap ActionOnlyNavDirections,
 * which holds just an action id and no arguments. Each call returns a new object, so nothing is
 * shared between navigations.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests

import app.navigation.ActionGlobalChatFragment
import directions.ActionGlobalDailyBonusDialog1
import directions.ActionGlobalDailyBonusDialog2
import directions.ActionGlobalDailyBonusReceivedDialog
import directions.ActionGlobalDailyBonusReceivedLastDayDialog

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SelectCharacterInterestsFragmentDirections private constructor() {


    companion object {
        /**
         * Passes all four values, in order, to ActionGlobalChatFragment. Only character is
         * required; the three flags default to false.
         */
        fun actionGlobalChatFragment(
            character: AlvoRixModel,
            showOpen: Boolean=false,
            isWentFromNotification: Boolean=false,
            idBackToMain: Boolean = false
        ): NavDirections = ActionGlobalChatFragment(
            character,
            showOpen,
            isWentFromNotification,
            idBackToMain
        )

        /**
         * The two daily-bonus dialog factories share one parameter shape. withReceiving defaults
         * to true and the other flags to false. The values are passed by position, so their order
         * must match the wrapped constructor.
         */
        fun actionGlobalDailyBonusDialog1(
            isJustOpen: Boolean=false,
            withReceiving: Boolean=true,
            isReopen: Boolean=false
        ): NavDirections = ActionGlobalDailyBonusDialog1(isJustOpen,withReceiving,isReopen)

        fun actionGlobalDailyBonusDialog2(
            isJustOpen: Boolean=false,
            withReceiving: Boolean=true,
            isReopen: Boolean=false
        ): NavDirections = ActionGlobalDailyBonusDialog2(isJustOpen,withReceiving,isReopen)

        /**
         * amount is passed through unchanged; nothing here rejects zero or negative values.
         */
        fun actionGlobalDailyBonusReceivedDialog(
            amount: Long
        ): NavDirections = ActionGlobalDailyBonusReceivedDialog(amount)


        fun actionGlobalLetsCreateYourAiGirlfriendFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_letsCreateYourAiGirlfriendFragment)

        fun actionGlobalRubiesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_rubiesFragment)

        fun actionGlobalDailyBonusReceivedLastDayDialog(
            amount: Long
        ): NavDirections = ActionGlobalDailyBonusReceivedLastDayDialog(amount)

        fun actionGlobalUserNameFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_userNameFragment)

        fun actionGlobalSelectInterestsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_selectInterestsFragment)

        fun actionGlobalNameForGirlFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_nameForGirlFragment)

        fun actionGlobalVelleVelFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_velleVelFragment)


        fun actionGlobalCurrentTasksDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_currentTasksDialog)

        fun actionGlobalLevelsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_levelsFragment)
        fun actionGlobalNewMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_newMainFragment)

        /**
         * This is the only action scoped to this screen rather than global; it passes no data to
         * the relationship screen.
         */
        fun actionSelectCharacterInterestsFragmentToRelationshipFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectCharacterInterestsFragment_to_relationshipFragment)
    }
}
