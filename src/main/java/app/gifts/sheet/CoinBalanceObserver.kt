package app.gifts.sheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.binding.CoinBalanceBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Observes coin balance changes and updates UI.
 */
private suspend fun NewGiftsBottomSheet.CoinBalanceObserver(balance: CoinBalanceBinding) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // This block runs again on every return to STARTED, so addListener is called once per
            // start; the listener is removed when the sheet stops.
            val listener = CoinBalanceListener(balance, this@CoinBalanceObserver)
            viewModel.coinBalance.balance.addListener(listener)
            try {
                awaitCancellation()
            } finally {
                viewModel.coinBalance.balance.removeListener(listener)
            }
        }
    }
}
