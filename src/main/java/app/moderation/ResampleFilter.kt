package app.moderation

/** The filter used when a bitmap is scaled to the input size. */
enum class ResampleFilter {
    BILINEAR,
}
