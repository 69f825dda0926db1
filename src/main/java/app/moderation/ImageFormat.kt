/*
 * Lists six image encodings plus an UNKNOWN value.
 */
package app.moderation

enum class ImageFormat {
    JPEG,
    PNG,
    GIF,
    WEBP,
    BMP,
    HEIF,
    UNKNOWN,
}
