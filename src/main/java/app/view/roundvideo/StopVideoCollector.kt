/*
 * Stops the view's player after a 200 ms pause. Cancelling the calling coroutine during that pause
 * skips the stop.
 */
package app.view.roundvideo

import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.RoundVideoWithProgressView
import kotlinx.coroutines.delay

suspend fun stopVideo(roundView: RoundVideoWithProgressView) {
    delay(200L)
    roundView.player.stop()
}
