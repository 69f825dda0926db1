package app.tiling

import app.moderation.TileRect
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Up to this ratio of longer to shorter side the whole image is one tile, stretched square. */
private const val SINGLE_TILE_MAX_ASPECT = 1.5f

/** Most tiles one image is split into; a longer image is squeezed along its long side to fit. */
private const val MAX_TILES = 6

/**
 * Plans square tiles of side [tileSize] over an image of [width] x [height]. The image is scaled
 * so its shorter side is [tileSize] (its longer side at most [MAX_TILES] tiles long), and the
 * tiles run along the longer side, evenly spaced from one end to the other, so together they
 * cover the whole scaled image. A near-square image is a single tile; an empty size plans none.
 */
fun planTiles(width: Int, height: Int, tileSize: Int): List<TileRect> {
    if (width <= 0 || height <= 0 || tileSize <= 0) return emptyList()
    val longer = maxOf(width, height)
    val shorter = minOf(width, height)
    val aspect = longer.toFloat() / shorter
    if (aspect <= SINGLE_TILE_MAX_ASPECT) {
        return listOf(TileRect(0, 0, tileSize, tileSize, tileSize))
    }

    val count = minOf(ceil(aspect).toInt(), MAX_TILES)
    val scaledLonger = (longer.toLong() * tileSize / shorter)
        .coerceIn(tileSize.toLong(), count.toLong() * tileSize).toInt()
    val scaledWidth = if (width >= height) scaledLonger else tileSize
    val scaledHeight = if (width >= height) tileSize else scaledLonger

    val travel = scaledLonger - tileSize
    return List(count) { index ->
        val offset = (travel.toFloat() * index / (count - 1)).roundToInt()
        if (width >= height) {
            TileRect(offset, 0, tileSize, scaledWidth, scaledHeight)
        } else {
            TileRect(0, offset, tileSize, scaledWidth, scaledHeight)
        }
    }
}
