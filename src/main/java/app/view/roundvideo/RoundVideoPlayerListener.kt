/*
 * Keeps a round video view in step with its player. It sets the progress maximum to the media
 * duration when playback starts and hides the thumbnail and animation once the player is ready.
 * When playback ends, it rewinds and re-prepares the player.
 */
package app.view.roundvideo

import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.RoundVideoWithProgressView
import androidx.media3.common.Player
import app.util.hide

class RoundVideoPlayerListener(
    private val view: RoundVideoWithProgressView
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // This is set on every transition to playing, so each new media item gets its own
            // maximum.
            view.binding.progressView.maxProgress = view.player.duration.toInt()
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        with(view.binding) {
            // States 3 and 4 are Player.STATE_READY and Player.STATE_ENDED. Only ready-and-playing
            // also hides the controller and marks the view as playing.
            if ((playbackState == 3) && playWhenReady) {
                thumbnailView.hide()
                animationView.hide()
                playerView.hideController()
                view.isPlaying2 = true
            } else if (playbackState == 3) {
                thumbnailView.hide()
                animationView.hide()

            } else if (playbackState == 4) {

                view.isPlaying2 = false
                // Rewind to the start and wait for the next play request
                with(view.player) {
                    seekTo(currentMediaItemIndex, 0L)
                    this.playWhenReady = false
                    // With playWhenReady false, prepare() readies the player at the start without
                    // resuming playback.
                    prepare()
                }

            }
        }
    }
}
