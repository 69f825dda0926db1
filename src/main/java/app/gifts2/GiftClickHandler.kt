/*
 * Handles a gift click or a remote-user update for GiftsFragment, depending on kind. A gift is
 * paid from rubies first and from coins for the rest. It is then returned as the GIFT_RESULT
 * fragment result and the fragment navigates back; if the user can't pay, the rubies screen opens
 * instead.
 */
package app.gifts2

import android.os.Bundle
import app.core.SubscriptionLogger.logEvent
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.GiftsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import com.tordavan.chatgirlfriend.presentation.utils.setFragmentResult

class GiftClickHandler(private val fragment: GiftsFragment, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        // kind 0 sends the clicked gift, any other kind stores the remote coin balance
        when (kind) {
            0 -> {
                val model = obj as GiftModel
                fragment.apply {
                    logEvent("click_gift")
                    // A price that isn't a whole number counts as 0 and is paid from rubies.
                    val price = model.price.toIntOrNull() ?: 0
                    if (rubies >= price) {
                        viewModel.userLevelUseCase.spendRubies(price)
                    } else if (rubies + coins >= price) {
                        viewModel.remoteUserDataUseCase.addCoins(-(price - rubies).toLong())
                        viewModel.userLevelUseCase.spendRubies(price)
                    } else if (coins >= price) {
                        viewModel.remoteUserDataUseCase.addCoins(-price.toLong())
                    } else {
                        logEvent("not_enough_rubies")
                        fragment.navigationMain(DispatchHelper.openRubiesFragment())
                        // Returning here leaves the fragment result unset and the screen open.
                        return
                    }
                    logEvent("sent_gift")
                    val bundle = Bundle().apply {
                        putParcelable("GIFT_RESULT", model)
                    }
                    setFragmentResult("GIFT_RESULT", bundle)
                    navigateBack()
                }
            }
            else -> {
                // A null model sets coins to 0.
                val model = obj as RemoteUserModel?
                fragment.coins = (model?.coins ?: 0L).toInt()
            }
        }
    }
}
