package com.telriro.moderation

import android.net.Uri

/**
 * An image to moderate, opened through the content resolver.
 */
sealed class ImageSource {
    class OfUri(val uri: Uri) : ImageSource()
}
