package com.telriro.moderation

/**
 * A verdict's outcome; the name is sent as the verdict event's decision field.
 */
enum class Decision {
    ALLOW,
    BLOCK,
    UNAVAILABLE,
}
