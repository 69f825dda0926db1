/*
 * Collects the view model's userLevelUseCase stream into a RubyLevelUpdater built with 0, while
 * giftsErrorCoroutine does the same with 1.
 */
package gifts

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.giftsSheetTokenCoroutine(sheet: NewGiftsBottomSheet) {
    sheet.viewModel().userLevelUseCase.observe()
        .collect(RubyLevelUpdater(sheet, 0))
}
