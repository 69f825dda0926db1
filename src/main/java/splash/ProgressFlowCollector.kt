package splash

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the purchase flow of the CaltaLia use case.
 */
internal suspend fun collectProgressFlow(
    splashViewModel: SplashViewModel
) {
    // Each restorePurchases value goes to CollectorToEventDebounce(2), and a newer value cancels
    // handling of the previous one.
    splashViewModel.caltaLiaUseCase.restorePurchases().collectLatest(CollectorToEventDebounce(2))
}
