/*
 * Starts the view model's remoteUserDataUseCase, handing execute a TrackSelectionDialog built from
 * the number 9, the gifts binding and the sheet.
 */
package gifts

import app.ui.TrackSelectionDialog
import com.tordavan.chatgirlfriend.databinding.BottomsheetGiftsBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.giftsObserveCoroutine(sheet: NewGiftsBottomSheet, binding: BottomsheetGiftsBinding) {
    sheet.viewModel().remoteUserDataUseCase
        .execute(TrackSelectionDialog(9, binding, sheet))
}
