package app.navargs.billing

import com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.unblurpaywall.UnBlurBillingFragment
import kotlinx.coroutines.flow.collectLatest

class PaywallStateCollector(
    private val fragment: UnBlurBillingFragment,
    private val source: String
) {

    suspend fun collect() {

        // collectLatest cancels a handle call that is still running when a newer state arrives.
        fragment.viewModel.state.collectLatest(
            PaywallStateHandler(
                fragment,
                source
            )::handle
        )
    }
}
