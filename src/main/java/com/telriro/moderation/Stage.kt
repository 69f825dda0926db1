package com.telriro.moderation

/**
 * Where content is checked: the user's prompt, an image the user sends, an image the app receives.
 * Names are written into analytics maps, so renaming changes reported values.
 */
enum class Stage {
    PROMPT,
    INPUT_IMAGE,
    OUTPUT_IMAGE,
}
