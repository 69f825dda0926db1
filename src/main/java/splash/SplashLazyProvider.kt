/*
 * Acts as a no-argument function whose result depends on the type it was built with, so one class
 * can fill several lazy or callback slots of the splash fragment. Type 0 returns the application's
 * component, 1 starts collecting splash progress events, 2 runs post-splash routing and any other
 * value returns the fragment's factory.
 */
package splash

import app.dispatch.DispatchHelper
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.navigateToWelcome
import kotlinx.coroutines.launch

class SplashLazyProvider(
    private val type: Int,
    private val fragment: SplashFragment
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val application = fragment.requireActivity().application
                (application as App).appComponent
            }

            1 -> {
                // Returns Unit at once; collection keeps running in the fragment's lifecycleScope
                // and is cancelled with it.
                fragment.lifecycleScope.launch { collectSplashState(fragment) }
                Unit
            }

            2 -> {
                // A stored welcome value of 0 sends users to welcome or character creation; any
                // other value opens the main screen.
                if (PreferencesBase.firstLaunchWelcomeScreen == 0L) {
                    if (DispatchHelper.isNewOnboarding()) {
                        navigateToWelcome(
                            fragment.findNavController(),
                            DispatchHelper.getNewOnboardingType()
                        )
                    } else {
                        fragment.findNavController().navigate(R.id.createCharacterFragment, null)
                    }
                } else {
                    fragment.findNavController().navigate(R.id.newMainFragment, null)
                }
                Unit
            }

            else -> {
                fragment.factory
            }
        }
    }
}
