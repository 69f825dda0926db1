/*
 * Runs the gift purchase step: when ConfigFlags.check accepts the sender, it charges for the
 * selected gift on the main thread, passes the gift to the parent fragment as a result, starts the
 * ads flow and closes the sheet; otherwise it shows a failure toast.
 */
package app.gifts.sheet

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.PremiumAdsHelper
import app.config.ConfigFlags
import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles gift purchase flow: deduct coins, check ads, and navigate.
 */
private suspend fun NewGiftsBottomSheet.GiftPurchaseHandler(sender: String) {
    if (ConfigFlags.check(sender)) {
        withContext(Dispatchers.Main) {
            val gift = selectedGift
            if (!PremiumAdsHelper.canShowAds()) {
                // A price that does not parse as an integer counts as 0.
                val price = gift.price.toIntOrNull() ?: 0
                val remaining = itemSpacing
                if (remaining >= price) {
                    viewModel.rubies.levels.giftCoinHandler(price)
                } else if (itemColumns + remaining >= price) {
                    viewModel.coinBalance.coinDialogHandler(-(price - itemSpacing).toLong())
                    viewModel.rubies.levels.giftCoinHandler(price)
                } else if (itemColumns < price) {
                    this@GiftPurchaseHandler.dismiss()
                    findNavController().navigate(R.id.action_gifts_bottomsheet_to_premium)
                    // This return skips the fragment result and the ads flow below, so the parent
                    // gets no gift.
                    return@withContext
                } else {
                    viewModel.coinBalance.coinDialogHandler(-price.toLong())
                }
            }
            val result = Bundle().apply { putParcelable("GIFT_RESULT", gift) }
            // The request key and the bundle key are both "GIFT_RESULT", so the parent's listener
            // must use that key.
            parentFragmentManager.setFragmentResult("GIFT_RESULT", result)
            PremiumAdsHelper.startAdsFlow(activity as AppCompatActivity?)
            dismiss()
        }
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                requireContext(),
                getString(R.string.message_sent_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
