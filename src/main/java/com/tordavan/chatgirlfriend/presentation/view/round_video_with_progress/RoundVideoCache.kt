package com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress

import android.content.Context
import java.io.File

/** The round video files kept on disk under the app's cache directory. */
class RoundVideoCache(context: Context) {
    val directory = File(context.cacheDir, "round_video")

    /** Deletes every cached video file. */
    fun clearCache() {
        directory.deleteRecursively()
    }
}
