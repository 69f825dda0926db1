/*
 * Draws the top-left srcSize region of an ImageBitmap, scaled to fill the draw area. It keeps
 * alpha and the color filter itself and hands them to drawImage, so the base Painter never needs a
 * Paint or layer for them.
 */
package app.painter

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class BitmapPainter(
    val image: ImageBitmap,
    val srcSize: IntSize
) : Painter() {

    var colorFilter2: ColorFilter? = null
    var alpha2: Float = 1.0f
    val intrinsicSize: IntSize

    var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * A negative size, or one larger than the image, fails with IllegalArgumentException. For
     * example, a 100x50 image accepts a srcSize of up to 100x50.
     */
    init {
        val w = srcSize.width
        val h = srcSize.height
        require(w >= 0 && h >= 0 && w <= image.width && h <= image.height)
        intrinsicSize = srcSize
    }

    /**
     * Returning true tells Painter.draw that alpha is handled here, so draw skips Paint allocation
     * and layers, and alpha2 goes straight into drawImage.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        alpha2 = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        colorFilter2 = colorFilter
        return true
    }

    override fun getIntrinsicSize() = intrinsicSize.toSize()

    override fun onDraw(scope: DrawScope) {
        // The scope size is rounded, so 99.5x40.2 becomes 100x40, and the source region is
        // stretched onto that size from offset zero.
        val dstWidth = Math.round(scope.size.width)
        val dstHeight = Math.round(scope.size.height)
        val dstSize = IntSize(dstWidth, dstHeight)

        scope.drawImage(
            image = image,
            srcOffset = IntOffset.Zero,
            srcSize = srcSize,
            dstSize = dstSize,
            alpha = alpha2,
            colorFilter = colorFilter2,
            filterQuality = filterQuality
        )
    }

    /**
     * Equality and hashCode cover image, srcSize and filterQuality but not alpha or the color
     * filter, so painters that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is BitmapPainter &&
                image == other.image &&
                0L == 0L &&
                srcSize == other.srcSize &&
                filterQuality == other.filterQuality
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + 0L.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=${IntOffset.Zero}, " +
                "srcSize=$srcSize, " +
                "filterQuality=${
                    when (filterQuality) {
                        FilterQuality.None -> "None"
                        FilterQuality.Low -> "Low"
                        FilterQuality.Medium -> "Medium"
                        FilterQuality.High -> "High"
                        else -> "Unknown"
                    }
                }" +
                ")"
    }
}
