/*
 * Passes each purchase-state emission from the fragment's onboarding view model to a new
 * BillingStateHandler; collectLatest cancels a still-running handler when a newer event arrives.
 */
package app.billing.onboarding

import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.onboarding2paywalls.Onboarding2BillingFragment9
import kotlinx.coroutines.flow.collectLatest

class BillingFlowCollector(
    private val fragment: Onboarding2BillingFragment9,
    private val source: String
) {

    suspend fun collect() {
        fragment.onboardingViewModel.purchaseFlow.collectLatest { BillingStateHandler(fragment, source).handle(it) }
    }
}
