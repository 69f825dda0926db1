/*
 * Never returns normally: collecting a SharedFlow suspends until cancelled, passing each user
 * level to LevelUpdateCollector(this, 5).
 */
package app.gifts2

import app.datastore.LevelUpdateCollector
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.GiftsFragment

suspend fun GiftsFragment.runGiftsCollect() {
    viewModel.userLevelUseCase.getUserLevelFlow().collect(LevelUpdateCollector(this, 5))
}
