/*
 * Produces a value on demand, with selector picking which one and target cast to the type that
 * branch needs. Most branches return the App helper reached through a fragment's activity. Others
 * return a fragment-held helper or factory, navigate and return Unit, load a model buffer, or find
 * a view. Selectors with no branch of their own, such as 1, 7, 8 and 10, fall to the last branch,
 * which casts target to MainActivity.
 */
package app.specialcharacter

import android.os.Bundle
import android.widget.TextView
import app.moderation.ModelLoader
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.support.findNavController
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
import kotlinx.coroutines.Dispatchers

class FactoryInvoker(
    val target: Any,
    val selector: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            // requireActivity throws IllegalStateException when the fragment is not attached, and
            // the application cast throws unless it is App. The same holds for every helper branch
            // below.
            0 -> ((target as SpecialCharacterFragment).requireActivity().application as App).helper

            2 -> ((target as SplashFragment).requireActivity().application as App).helper

            // Does nothing and returns Unit.
            3 -> Unit

            4 -> {
                (target as ChatFragment).findNavController().navigate(R.id.premiumFragment, null as Bundle?)
                Unit
            }

            5 -> ((target as ToolbarNestedFragment).requireActivity().application as App).helper

            6 -> (target as VelleVelFragment).bioHelper

            9 -> ((target as ChoosePersonalityFragment).requireActivity().application as App).helper

            11 -> {
                (target as OnboardingNotificationPermissionFragment).findNavController().popBackStack()
                Unit
            }

            12 -> ((target as SpicyMessagesFragment).requireActivity().application as App).helper

            13 -> {
                val loader = target as ModelLoader
                try {
                    // Callers get either the loaded buffer or the string "none".
                    // VirtualMachineError, such as OutOfMemoryError, is rethrown rather than
                    // converted.
                    loader.loadModelBuffer()
                } catch (t: Throwable) {
                    if (t is VirtualMachineError) throw t
                    "none"
                }
            }

            // findViewById returns null when the activity's layout has no view with this id.
            14 -> (target as android.app.Activity).findViewById<TextView>(R.id.tvNoInternet)

            15 -> {
                (target as FindMoreThanFriendFragment).navigationMain(ActionDirections(R.id.fm_onboarding_destination))
                Unit
            }

            16 -> ((target as VallaLixFragment2).requireActivity().application as App).helper

            17 -> (target as LetsCreateYourAiGirlfriendFragment).navigationHelper

            18 -> {
                // A block yields its last expression, so this branch returns
                // Dispatchers.Unconfined, and the Default reference does not affect the result.
                Dispatchers.Default
                Dispatchers.Unconfined
            }

            else -> (target as MainActivity).viewModelFactory
        }
    }
}
