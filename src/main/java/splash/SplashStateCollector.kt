/*
 * Drives the splash fragment from the view model's progress events. The initial ProgressStart
 * starts the run, each ProgressUpdate refreshes the percentage label and may preload the paywall
 * image or speed up the remaining ticks, and SplashFinished picks the next screen. The fragment
 * flags isRedirected and isNavigated stop the preload and the speed-up from repeating once they
 * are set. With collectLatest, a newer event cancels a still-running handler for an older one.
 */
package splash

import analytics.DefParams
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchHelper
import com.bumptech.glide.e_2
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.launchWithCallback
import com.tordavan.chatgirlfriend.presentation.utils.navigateToWelcome
import kotlinx.coroutines.flow.collectLatest
import paywall.ToastUtils
import util.createIntBundle

/**
 * Collects the progress state of the splash view model and reacts to each event.
 */
suspend fun collectSplashState(fragment: SplashFragment) {
    fragment.splashViewModel.progressState.collectLatest { event ->
        fragment.run {
            when (event) {
                is SplashEvent.ProgressUpdate -> {
                    // The paywall image is preloaded as soon as a paywall config exists, before
                    // the finish event, and isRedirected limits this to the first such update.
                    if (splashViewModel.run {
                            caltaLiaUseCase.findAbTestPaywallD() != null && !isRedirected
                        }) {
                        splashViewModel.loadImageForBillingPage(requireActivity().applicationContext)
                        isRedirected = true
                    }
                    // When the user is subscribed or a paywall config exists and the other
                    // conditions hold, the tick delay drops tenfold, e.g. 200 ms to 20 ms; the
                    // view model reads delayMillis on each tick, so the change applies from the
                    // next one.
                    if ((splashViewModel.caltaLiaUseCase.hasActiveSubscription() || splashViewModel.caltaLiaUseCase.findAbTestPaywallD() != null)
                        && e_2.a && !isNavigated && isReady
                    ) {
                        splashViewModel.run { delayMillis /= 10 }
                        isNavigated = true
                    }
                    // Shows the percent with a percent sign, e.g. 42 becomes "42%".
                    binding.percentageTextView.text = String.format("%s%%", event.percent)
                }

                is SplashEvent.ProgressStart -> {
                    splashViewModel.initProgress(requireActivity().applicationContext)
                }

                is SplashEvent.SplashFinished -> {
                    // Preloads the paywall image on every finish, whatever the earlier updates
                    // did.
                    splashViewModel.loadImageForBillingPage(requireActivity().applicationContext)
                    val activity = requireActivity() as MainActivity
                    // Subscribers never reach the paywall here: they see welcome onboarding only
                    // on a new-onboarding setup with a welcome value of 0, otherwise the main
                    // screen.
                    if (event.isSubscribed) {
                        if (DispatchHelper.isNewOnboarding() && PreferencesBase.firstLaunchWelcomeScreen == 0L) navigateToWelcome(
                            findNavController(),
                            DispatchHelper.getNewOnboardingType()
                        ) else navigationMain(
                            ActionOnlyNavDirections(
                                R.id.action_splashFragment_to_newMainFragment
                            )
                        )
                    } else {
                        // For non-subscribers a remote string picks the route: "no_subs" reuses
                        // the provider's type 2 routing, "subs" logs sub_start and may show the
                        // paywall, and any other value navigates nowhere, though the screen-on
                        // flag is still cleared below.
                        when (DispatchHelper.getAfterSplash()) {
                            "no_subs" -> launchWithCallback { SplashLazyProvider(2, this)() }

                            "subs" -> {
                                createIntBundle("sub_start", "eventName", "item", 1).run {
                                    DefParams.getCachedParam().logEvent(this, "sub_start")
                                }
                                // The paywall opens only when a paywall config exists and the
                                // welcome value is non-zero; otherwise the same onboarding-or-main
                                // routing as type 2 runs.
                                if (splashViewModel.caltaLiaUseCase.findAbTestPaywallD() == null || PreferencesBase.firstLaunchWelcomeScreen == 0L) {
                                    if (PreferencesBase.firstLaunchWelcomeScreen == 0L) {
                                        if (DispatchHelper.isNewOnboarding()) navigateToWelcome(
                                            findNavController(),
                                            DispatchHelper.getNewOnboardingType()
                                        ) else findNavController().navigate(R.id.createCharacterFragment, null)
                                    } else {
                                        findNavController().navigate(R.id.newMainFragment, null)
                                    }
                                } else {
                                    createIntBundle("sub_start", "eventName", "item", 1).run {
                                        DefParams.getCachedParam().logEvent(this, "sub_start")
                                    }
                                    ToastUtils.openPaywall(
                                        this,
                                        "start",
                                        paywallType
                                    )
                                }
                            }
                        }
                    }
                    binding.circularLottie.run { keepScreenOn = false }
                }
            }
        }
    }
}
