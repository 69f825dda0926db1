/*
 * Drives the splash screen from the view model's state flow. A Loading value starts a background
 * job that fetches characters, then steps progress from 0 to 100 and publishes each step back into
 * the same flow. ProgressUpdate values refresh the percentage text. FinishedState picks a
 * navigation target from remote config and the created-girl count, so the states arrive in that
 * order through one StateFlow.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import androidx.navigation.fragment.findNavController
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.navigateToWelcome
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SetStatesCollector(private val fragment: SplashFragment) {

    suspend fun collect() {
        with(fragment.viewModel) {
            // collectLatest cancels the handling of a value when a newer one arrives, but the
            // loading job runs in viewModelScope, so it keeps going; a fresh collector gets the
            // current value first, so collecting after the finish replays FinishedState, not
            // Loading.
            scope.collectLatest {
                when (it) {
                    is Loading -> {
                        val timer = Timer()
                        var activeSeconds = 0

                        viewModelScope.launch(Dispatchers.IO) {
                            // Counts the seconds the loading has been running
                            timer.schedule(
                                object : TimerTask() {
                                    override fun run() {
                                        activeSeconds++
                                    }
                                },
                                0,
                                1000,
                            )
                            // Runs before the loop, so counting starts only after this call
                            // returns.
                            getCharactersUseCase()
                            // With delayMs of 10, the 101 steps take about 1010 ms, and only step
                            // 100 passes the check below, which adds one more delay before
                            // FinishedState.
                            for (step in 0..100) {
                                delay(delayMs)
                                progress = step
                                progressFlow.value = ProgressUpdate(step)
                                if (progress >= 100) {
                                    timer.cancel()
                                    delay(delayMs)
                                    // The flag is read from PremiumAdsHelper.canShowAds() at the
                                    // moment loading ends.
                                    progressFlow.value = FinishedState(
                                        isUserHaveSubscription = PremiumAdsHelper.canShowAds(),
                                    )
                                }
                            }
                        }
                    }

                    is ProgressUpdate -> with(fragment.binding) {
                        percentageTextView.text = "${it.progress}%"
                    }

                    is FinishedState -> {
                        // Without created girls, new onboarding is used if enabled (its welcome
                        // screen by the onboarding type); otherwise each branch picks a fixed
                        // destination.
                        if (it.isUserHaveSubscription) {
                            if (RemoteConfig.RemoteConfigReader.isNewOnboarding &&
                                AppPreferences.PreferenceAccessor.getCreatedGirlCount() == 0L
                            ) {
                                fragment.findNavController().navigateToWelcome(
                                    RemoteConfig.RemoteConfigReader.newOnboardingType
                                )
                            } else {
                                fragment.navigationMain(ActionOnlyNavDirections(2131361904))
                            }
                        } else {
                            // With the flag unset, the created-girl count is checked first, so a
                            // nonzero count skips onboarding whatever the remote config says.
                            if (AppPreferences.PreferenceAccessor.getCreatedGirlCount() == 0L) {
                                if (RemoteConfig.RemoteConfigReader.isNewOnboarding) {
                                    fragment.findNavController().navigateToWelcome(
                                        RemoteConfig.RemoteConfigReader.newOnboardingType
                                    )
                                } else {
                                    fragment.findNavController().navigate(2131362162, null)
                                }
                            } else {
                                fragment.findNavController().navigate(2131362727, null)
                            }
                        }
                        // Reached after every navigation branch.
                        fragment.binding.animation.keepScreenOn = false
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
