/*
 * Collects the view model's userLevelUseCase stream into a RubyLevelUpdater built with 1, while
 * giftsSheetTokenCoroutine does the same with 0.
 */
package gifts

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.giftsErrorCoroutine(sheet: NewGiftsBottomSheet) {
    sheet.viewModel().userLevelUseCase.observe()
        .collect(RubyLevelUpdater(sheet, 1))
}
