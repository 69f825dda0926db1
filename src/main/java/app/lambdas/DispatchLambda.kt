/*
 * Packs ten zero-argument callbacks into one Function0 class, chosen by originalId. invoke casts
 * capturedThis to the type that branch expects, then either returns a value (a boolean, a factory,
 * a helper, a stream, a result) or runs a navigation or lifecycle step and returns Unit. The id
 * and receiver must match, or the cast throws ClassCastException. Any id outside 0 to 9 falls into
 * the CharacterResultFragment branch.
 */
package app.lambdas

import A.E0_2
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.DailyBonusReceivedDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti.ConfettiFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen.WelcomeFragment2
import java.io.ByteArrayInputStream

class DispatchLambda(val capturedThis: Any?, val originalId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (originalId) {
            0 -> {
                val state = capturedThis as E0_2
                state.a.i() < state.d.i()
            }
            1 -> {
                val chatFragment = capturedThis as ChatFragment
                chatFragment.factory
            }
            2 -> {
                // Treats the stored value as a Function0 and returns its result; a value of
                // another type fails the cast.
                val state = capturedThis as O.m0_2
                (state.value as Function0<*>).invoke()
            }
            3 -> {
                val owner = capturedThis as J3.d_2
                // The observer is built with the same owner it is registered on, so it is tied to
                // that owner's lifecycle.
                owner.lifecycle.addObserver(J3.a_2(owner))
                Unit
            }
            4 -> (capturedThis as N.l_2).a()
            // ByteArrayInputStream reads the captured array in place, so later writes to that
            // array show up in the stream.
            5 -> ByteArrayInputStream(capturedThis as ByteArray)
            6 -> {
                val directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_confettiFragment_to_welcomeFragment2)
                val confettiFragment = capturedThis as ConfettiFragment
                confettiFragment.navigationMain(directions)
                Unit
            }
            7 -> {
                // requireActivity throws if the dialog has no activity, and the application must
                // be the App class or the cast fails.
                val dailyBonusReceivedDialog = capturedThis as DailyBonusReceivedDialog
                (dailyBonusReceivedDialog.requireActivity().application as App).helper
            }
            8 -> x8.G_2.b((capturedThis as x8.D_2).a)
            9 -> {
                val directions = androidx.navigation.ActionOnlyNavDirections(R.id.action_welcomeFragment2_to_onBoardingFragment3)
                val welcomeFragment2 = capturedThis as WelcomeFragment2
                welcomeFragment2.navigationMain(directions)
                Unit
            }
            else -> {
                val characterResultFragment = capturedThis as CharacterResultFragment
                characterResultFragment.factory
            }
        }
    }
}
