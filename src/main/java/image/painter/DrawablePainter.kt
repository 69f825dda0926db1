package image.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import coil3.Image

/**
 * A [Painter] which draws an [source]. This uses the [source]'s intrinsic size to determine
 * how to size this painter.
 */
internal class DrawablePainter(private val source: Image) : Painter() {

    override val intrinsicSize: Size
        get() {
            // A zero or negative dimension becomes NaN, meaning no intrinsic size on that axis.
            val width = source.width.takeIf { it > 0 }?.toFloat() ?: Float.NaN
            val height = source.height.takeIf { it > 0 }?.toFloat() ?: Float.NaN
            return Size(width, height)
        }

    override fun DrawScope.onDraw() {
        // Only scale x/y if we've got an intrinsic width/height.
        val sx = source.width.takeIf { it > 0 }?.let { size.width / it } ?: 1f
        val sy = source.height.takeIf { it > 0 }?.let { size.height / it } ?: 1f

        // Scaling pivots on the origin, so the top-left corner stays fixed.
        withTransform({ scale(sx, sy, Offset.Zero) }) {
            source.draw(drawContext.canvas.nativeCanvas)
        }
    }
}
