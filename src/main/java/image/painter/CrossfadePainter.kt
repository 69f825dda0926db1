package image.painter

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * A painter which fades [startPainter] in over [fromPainter] for the given [duration].
 */
class CrossfadePainter(
    private var fromPainter: Painter?,
    private val startPainter: Painter?,
    private val scale: ContentScale,
    private val duration: Duration,
    private val reverse: Boolean
) : Painter() {

    /**
     * The clock starts on the first draw, not at construction, so the fade counts from when the
     * painter is first shown.
     */
    private var clock: TimeMark? = null
    private var finished = false

    private var colorFilter: ColorFilter? = null
    private var alpha = 1f

    private val invalidations = mutableIntStateOf(0)

    /** The time source used to measure the transition's progress. */
    private val clockProvider: TimeSource = TimeSource.Monotonic

    /** The [Size] of this [CrossfadePainter]. */
    override val intrinsicSize: Size = computeIntrinsicSize()

    /**
     * Returning true means Compose leaves alpha to this painter, which applies it to each layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        if (finished) {
            // Just draw the start painter once the transition has finished.
            drawLayer(this, startPainter, alpha)
            return
        }

        // Calculate the current alpha to draw the start painter with.
        val clock = clock ?: clockProvider.markNow().also { clock = it }
        // For example, 150 ms elapsed of a 300 ms duration gives 0.5, so with alpha 1 the start
        // painter draws at 0.5.
        val percent = clock.elapsedNow().inWholeMilliseconds.toFloat() / duration.inWholeMilliseconds
        // finished uses the raw percent, so the frame that reaches 1 still draws both layers
        // before later frames draw only the start painter.
        val startPainterAlpha = (percent.coerceIn(0f, 1f) * alpha).also { finished = percent >= 1f }

        // With reverse, the from painter fades out as the start painter fades in. Otherwise it
        // stays fully opaque underneath.
        drawLayer(this, fromPainter, if (reverse) alpha - startPainterAlpha else alpha)
        drawLayer(this, startPainter, startPainterAlpha)

        if (finished) {
            // Don't need to retain the old painter once the transition has finished.
            fromPainter = null
        } else {
            // Invalidate the painter immediately to continue the transition.
            invalidations.intValue++
        }
    }

    /** Draw the layer for this [painter] on top of this [DrawScope] using the given [alpha]. */
    private fun drawLayer(scope: DrawScope, painter: Painter?, alpha: Float) {
        // Zero alpha skips the draw, for example for the start painter on the first frame.
        if (painter == null || alpha <= 0f) {
            return
        }

        val size = scope.size
        val painterSize = painter.intrinsicSize
        val scaledSize = if (painterSize.isUnspecified || painterSize.isEmpty() ||
            size.isUnspecified || size.isEmpty()) {
            // Use the canvas size if either size is unspecified or empty.
            size
        } else {
            painterSize * scale.computeScaleFactor(painterSize, size)
        }

        if (size.isUnspecified || size.isEmpty()) {
            // Draw directly without insetting the canvas.
            with(painter) { scope.draw(scaledSize, alpha, this@CrossfadePainter.colorFilter) }
            return
        }

        // This centers the scaled painter. For example, a 200x100 canvas and a 100x100 scaled size
        // give dx 50 and dy 0. The values are negative when the scaled size overflows.
        val dx = (size.width - scaledSize.width) / 2
        val dy = (size.height - scaledSize.height) / 2
        scope.drawContext.transform.inset(dx, dy, dx, dy)
        try {
            with(painter) { scope.draw(scaledSize, alpha, this@CrossfadePainter.colorFilter) }
        } finally {
            // The inset is undone even if draw throws, so the next layer sees the original bounds.
            scope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
        }
    }

    /**
     * This is computed once at construction. A null painter counts as Zero. For example, 100x50
     * and 80x120 give 100x120.
     */
    private fun computeIntrinsicSize(): Size {
        val fromSize = fromPainter?.intrinsicSize ?: Size.Zero
        val startSize = startPainter?.intrinsicSize ?: Size.Zero

        if (fromSize.isUnspecified || startSize.isUnspecified) {
            return Size.Unspecified
        }

        val width = max(fromSize.width, startSize.width)
        val height = max(fromSize.height, startSize.height)
        return Size(width, height)
    }
}
