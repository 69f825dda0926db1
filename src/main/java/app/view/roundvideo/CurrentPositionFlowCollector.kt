/*
 * Polls an ExoPlayer's position for a progress flow, emitting only while it is playing. It waits
 * 20 ms between polls during playback and 200 ms otherwise. The loop never exits by itself and
 * ends only when the collecting coroutine is cancelled.
 */
package app.view.roundvideo

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Long>.collectCurrentPosition(
    player: ExoPlayer
) {
    while (true) {
        if (player.isPlaying) {
            emit(player.currentPosition)
        }
        delay(if (player.isPlaying) 20L else 200L)
    }
}

/**
 * The player's position in milliseconds, as collectCurrentPosition emits it.
 */
fun ExoPlayer.asFlow(): Flow<Long> = flow { collectCurrentPosition(this@asFlow) }
