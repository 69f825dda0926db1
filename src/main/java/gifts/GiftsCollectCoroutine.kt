/*
 * Hands giftsRefreshCoroutine, with the sheet and its binding, to LifecycleHolder.repeatOnStarted
 * keyed to the sheet, so that helper decides when and how often the refresh runs.
 */
package gifts

import app.holder.LifecycleHolder
import com.tordavan.chatgirlfriend.databinding.BottomsheetGiftsBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.giftsCollectCoroutine(sheet: NewGiftsBottomSheet, binding: BottomsheetGiftsBinding) {
    LifecycleHolder.repeatOnStarted(sheet) {
        giftsRefreshCoroutine(sheet, binding)
    }
}
