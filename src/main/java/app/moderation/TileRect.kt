package app.moderation

/**
 * One square tile of side [size] at ([left], [top]) in the bitmap once it is scaled to
 * [scaledWidth] x [scaledHeight]; every tile of one plan shares that scaled size.
 */
data class TileRect(
    val left: Int,
    val top: Int,
    val size: Int,
    val scaledWidth: Int,
    val scaledHeight: Int,
)
