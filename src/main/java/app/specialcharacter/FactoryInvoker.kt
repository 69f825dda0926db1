package app.specialcharacter

import android.os.Bundle
import android.widget.TextView
import app.arrays.ArrayHolder
import app.compose.ComposeHolder
import app.compose.Recomposer
import app.coroutines.CoroutineContexts
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.lambdas.copyArray
import app.lambdas2.ScreenState
import app.lazy.LazyHolder
import app.moderation.TfLiteImageEngine
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.support.findNavController
import app.ui.BaseScreen
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages.SpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend.LetsCreateYourAiGirlfriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * `selector` picks the branch, and `target` must be the type that branch casts to. Branches that
 * only act return Unit.
 */
class FactoryInvoker(
    val target: Any,
    val selector: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> ((target as SpecialCharacterFragment).requireActivity().application as App).helper

            1 -> (target as ScreenState).value

            2 -> ((target as SplashFragment).requireActivity().application as App).helper

            3 -> Unit

            4 -> {
                (target as ChatFragment).findNavController().navigate(R.id.premiumFragment, null as Bundle?)
                Unit
            }

            5 -> ((target as ToolbarNestedFragment).requireActivity().application as App).helper

            6 -> (target as VelleVelFragment).factory

            7 -> target as ComposeHolder

            8 -> {
                val recomposer = target as Recomposer
                var cancellableContinuation: CancellableContinuation<Unit>? = null
                // Taking the continuation and checking state under one lock keeps a shutdown from
                // slipping in between the two steps.
                synchronized(recomposer.lock) {
                    cancellableContinuation = recomposer.awaitFrame()
                    val value = recomposer.state.value
                    // Any state ordered at or below ShuttingDown means frames will never come, so
                    // the awaiter is cancelled instead of left hanging.
                    if (value.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw CoroutineLauncher.cancellation(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.cause
                        )
                    }
                }
                // Resumed outside the lock, so code the continuation may run inline does not
                // execute while the lock is held.
                if (cancellableContinuation != null) {
                    cancellableContinuation!!.resume(Unit)
                }
                Unit
            }

            9 -> ((target as ChoosePersonalityFragment).requireActivity().application as App).helper

            10 -> {
                val lazyHolder = target as LazyHolder
                val initializer = lazyHolder.initializer
                val value = lazyHolder.value
                // A missing value is rejected here rather than passed to the initializer as null.
                if (value == null) throw IllegalArgumentException("Value should be initialized")
                initializer.compute(lazyHolder, value)
            }

            11 -> {
                (target as OnboardingNotificationPermissionFragment).findNavController().popBackStack()
                Unit
            }

            12 -> ((target as SpicyMessagesFragment).requireActivity().application as App).helper

            13 -> {
                val engine = target as TfLiteImageEngine
                // A load failure other than VirtualMachineError yields the string "none" instead
                // of throwing. Callers get either the loaded result or that string.
                try {
                    engine.modelFileLoader.load()
                } catch (t: Throwable) {
                    if (t is VirtualMachineError) throw t
                    "none"
                }
            }

            14 -> (target as BaseScreen).findViewById<TextView>(R.id.tvNoInternet)

            15 -> {
                (target as FindMoreThanFriendFragment).navigationMain(ActionDirections(R.id.fm_onboarding_destination))
                Unit
            }

            16 -> ((target as VallaLixFragment2).requireActivity().application as App).helper

            17 -> (target as LetsCreateYourAiGirlfriendFragment).factory

            18 -> {
                // Default is evaluated and discarded; Unconfined is the returned context.
                CoroutineDispatchers.Default
                CoroutineContexts.Unconfined
            }

            19 -> copyArray(target as ArrayHolder)

            else -> (target as MainActivity).factory
        }
    }
}
