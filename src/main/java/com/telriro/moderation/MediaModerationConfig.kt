package com.telriro.moderation

/**
 * Limits for decoding images before they are classified: larger files are not decoded, and a
 * decoded image is scaled down so its longer side is at most maxDecodeSide pixels.
 */
interface MediaModerationConfig {
    val maxImageBytes: Long
        get() = DEFAULT_MAX_IMAGE_BYTES

    val maxDecodeSide: Int
        get() = DEFAULT_MAX_DECODE_SIDE

    companion object {
        const val DEFAULT_MAX_IMAGE_BYTES: Long = 20L * 1024 * 1024
        const val DEFAULT_MAX_DECODE_SIDE: Int = 2048
    }
}
