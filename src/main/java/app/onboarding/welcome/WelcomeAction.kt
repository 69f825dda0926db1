package app.onboarding.welcome

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen.WelcomeFragment2
import kotlin.jvm.internal.Lambda
import navigation.ActionWriteBioToLoading

/**
 * kind 0 returns the App dependencies. Other kinds go from the welcome screen to
 * loadsOfDiverseFragment2 through fragment.navigationMain.
 */
class WelcomeAction(
    val fragment: WelcomeFragment2,
    val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (fragment.requireActivity().application as App).dependencies()
            else -> {
                val directions = ActionWriteBioToLoading(R.id.action_welcomeFragment2_to_loadsOfDiverseFragment2)
                val defaultCode = WelcomeFragment2.DEFAULT_CODE
                fragment.navigationMain(directions)
                Unit
            }
        }
    }
}
