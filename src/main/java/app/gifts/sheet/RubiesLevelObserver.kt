/*
 * While the sheet is at least STARTED, each level emitted by levelFlow writes its rubies into
 * spanCount, and collection restarts on every return to STARTED.
 */
package app.gifts.sheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import kotlinx.coroutines.launch

/**
 * Observes user level changes and stores the current rubies.
 */
private suspend fun NewGiftsBottomSheet.RubiesLevelObserver() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // Only the latest level's rubies are kept.
            viewModel.rubies.levels.levelFlow().collect { level ->
                spanCount = level.rubies
            }
        }
    }
}
