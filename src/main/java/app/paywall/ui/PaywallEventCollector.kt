/*
 * Bridges the fragment's view model to the event handler: collect casts the view model to
 * PaywallViewModel, creates one PaywallEventHandler for the source, and passes each state value to
 * it through collectLatest, so a newer value cancels an unfinished emit.
 */
package app.paywall.ui

import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_4.BillingFragment4
import kotlinx.coroutines.flow.collectLatest
import paywall2.PaywallViewModel

class PaywallEventCollector(
    private val fragment: BillingFragment4,
    private val source: String
) {

    suspend fun collect() {
        val paywallViewModel = fragment.viewModel.value as PaywallViewModel
        val handler = PaywallEventHandler(fragment, source)

        paywallViewModel.state.collectLatest { value ->
            handler.emit(value)
        }
    }
}
