package splash

import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the busy state of the splash view model.
 */
suspend fun collectSplashBusy(fragment: SplashFragment) {
    // A newer busy state cancels the collector's work on the previous one.
    fragment.splashViewModel.isBusyState.collectLatest(SplashBusyCollector(fragment))
}
