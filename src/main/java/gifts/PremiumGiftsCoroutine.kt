/*
 * Tests text with GirlUtils.isUrlReachable on the caller's dispatcher. It then switches to
 * Dispatchers.Main and runs giftSendCoroutine if the URL is reachable, or giftToastCoroutine if
 * not.
 */
package gifts

import app.core.GirlUtils
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.premiumGiftsCoroutine(text: String, sheet: NewGiftsBottomSheet) {
    if (GirlUtils.isUrlReachable(text)) {
        withContext(Dispatchers.Main) {
            giftSendCoroutine(sheet)
        }
    } else {
        withContext(Dispatchers.Main) {
            giftToastCoroutine(sheet)
        }
    }
}
