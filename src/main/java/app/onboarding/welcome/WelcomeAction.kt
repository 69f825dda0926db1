/*
 * Packs two zero-argument callbacks for WelcomeFragment2 into one class chosen by kind. Kind 0
 * returns the App's dependencies() result, and any other kind navigates by the
 * welcome-to-loadsOfDiverse action through fragment.navigationMain and returns Unit.
 */
package app.onboarding.welcome

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen.WelcomeFragment2
import kotlin.jvm.internal.Lambda
import androidx.navigation.ActionOnlyNavDirections

class WelcomeAction(
    val fragment: WelcomeFragment2,
    val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (fragment.requireActivity().application as App).dependencies()
            else -> {
                val directions = ActionOnlyNavDirections(R.id.action_welcomeFragment2_to_loadsOfDiverseFragment2)
                fragment.navigationMain(directions)
                Unit
            }
        }
    }
}
