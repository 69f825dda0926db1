package app.billing.paywall

import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_customization.PaywallCustomizationFragment
import flowutils.collectValues

/** Collects the view model's state and handles each billing event. */
suspend fun PaywallCustomizationFragment.observePaywallState(source: String) {
    // Suspends while collecting; each state is handled with the same source.
    viewModel.state.collectValues { state ->
        handleBillingEvent(source, state)
    }
}
