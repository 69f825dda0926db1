/*
 * Plays a round video and mirrors its playback position in progressView. setVideo cancels any
 * earlier progress job, binds the ExoPlayer to playerView, sets and prepares the media item, and
 * then starts the job that collects the player's position flow. Detaching from the window cancels
 * that job, and reattaching restarts it only if it was cancelled.
 */
package com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress

import app.binding.RoundVideoProgressBinding
import app.view.roundvideo.RoundVideoPlayerListener
import app.view.roundvideo.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class RoundVideoWithProgressView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : RelativeLayout(context, attrs, 0) {
    private val videoPath: String
        get() = "100/circle.mp4"
    val binding = RoundVideoProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private val playerListener =  RoundVideoPlayerListener(this)
    val player = ExoPlayer.Builder(context).build()
    var videoJob: Job? = null
    var isPlaying2 = false
    val videoCache = RoundVideoCache(context)

    fun setVideo() {
        // Stops the previous collector, so two jobs never write to the progress ring at once.
        videoJob?.cancel()
        videoJob = null
        isPlaying2 = false

        with(binding.playerView) {
            player = this@RoundVideoWithProgressView.player

            with(this@RoundVideoWithProgressView.player) {
                setMediaItem(
                    MediaItem.Builder()
                        .setUri("https://media-cdn.example/" + videoPath)
                        .setMimeType("application/mp4")
                        .build()
                )
                addListener(playerListener)

                // Prepares the media before the progress job starts collecting positions.
                prepare()

                startProgressJob()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null job, meaning setVideo was never called, does not start collecting here.
        if (videoJob?.isCancelled == true) startProgressJob()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super, so no position is written to the ring after detaching.
        videoJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * This scope is not tied to the view's lifecycle; the next setVideo call or detaching the view
     * cancels the job. collectLatest drops a stale position if a newer one arrives. Positions are
     * cut to Int, so maxProgress must use the same units.
     */
    private fun startProgressJob() {
        videoJob = CoroutineScope(Dispatchers.Main).launch {
            // Throws CancellationException at once if the job was cancelled before it reached this
            // point.
            ensureActive()
            // Mirror the playback position in the progress ring
            player.asFlow()
                .flowOn(Dispatchers.Main)
                .collectLatest { position ->
                    binding.progressView.currentProgress = position.toInt()
                }
        }
    }

}
