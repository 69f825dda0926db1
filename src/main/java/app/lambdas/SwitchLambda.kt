package app.lambdas

import android.os.Bundle
import app.support.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay.RolePlayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen.WelcomeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.loadsofdiverse.LoadsOfDiverseFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import androidx.navigation.ActionOnlyNavDirections as ActionDirections

/**
 * Dispatches on caseIndex. The target must be the type that case casts to, or the call throws
 * ClassCastException.
 */
class SwitchLambda(
    val target: Any,
    val caseIndex: Int
) : (() -> Any?) {

    /**
     * Any caseIndex other than 2, 4, 5, 6 and 8 falls through to the dismiss branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        2 -> {
            val levels = target as LevelsFragment
            val bundle = Bundle().apply {
                putBoolean("scrollToLevel", true)
                // Asks for the level after the current one, as a string: level 4 gives "5".
                putString("level", (levels.userLevel.level + 1).toString())
            }
            levels.findNavController().navigate(R.id.levelsListFragment, bundle)
            Unit
        }

        // The application must be App, or the cast throws.
        4 -> (target as RolePlayFragment).requireActivity().application
            .let { context -> (context as App).helper }

        5 -> {
            (target as WelcomeFragment).findNavController().navigate(2131362606, null)
            Unit
        }

        6 -> {
            val directions = ActionDirections(2131361884)
            (target as LoadsOfDiverseFragment2).navigationMain(directions)
            Unit
        }

        8 -> (target as BrareLorFragment).requireActivity().application
            .let { context -> (context as App).helper }

        else -> {
            (target as DailyBonusDialog1).dismiss()
            Unit
        }
    }

    companion object {
        /**
         * Runs the lambda a click listener holds; the value it returns is dropped.
         */
        @JvmStatic
        fun handleClick(lambda: SwitchLambda) {
            lambda.invoke()
        }
    }
}
