/*
 * Two choices for alpha: composite onto a background, or drop it.
 */
package app.moderation

enum class TransparencyHandling {
    COMPOSITE_ON_BACKGROUND,
    DROP_ALPHA,
}
