/*
 * Passes giftsSheetLaunchCoroutine for the sheet to LifecycleHolder.repeatOnStarted, which governs
 * when it runs against the sheet's lifecycle.
 */
package gifts

import app.holder.LifecycleHolder
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.giftsLoadCoroutine(sheet: NewGiftsBottomSheet) {
    LifecycleHolder.repeatOnStarted(sheet) {
        giftsSheetLaunchCoroutine(sheet)
    }
}
