package app.moderation

/** How a bitmap is brought to the input size: [Default] stretches it to exactly that size. */
enum class ResizeMode {
    Default,
}
