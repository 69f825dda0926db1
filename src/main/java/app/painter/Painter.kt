/*
 * Base class for drawable content. Subclasses supply onDraw and an intrinsic size, and draw()
 * prepares state before calling onDraw. draw lets a subclass take over alpha and the color filter
 * through applyAlpha and applyColorFilter. When the subclass declines, those values go onto a
 * lazily created Paint and drawing runs inside a saved layer. The drawing area is inset to the
 * requested size and restored afterwards.
 */
package app.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {
    var paint: Paint? = null
    var useLayer = false
    var colorFilter: ColorFilter? = null
    var alpha: Float = 1.0f
    var layoutDirection = LayoutDirection.Ltr

    init {
        // The draw lambda is created but never kept
        val drawLambda: (DrawScope) -> Unit = { onDraw(it) }
    }

    abstract fun getIntrinsicSize(): Size

    open fun applyAlpha(alpha: Float): Boolean = false

    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    abstract fun onDraw(scope: DrawScope)

    fun draw(scope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        // Alpha is applied only when it changes. If the subclass refuses it, alpha 1 keeps drawing
        // direct, while any other value, such as 0.5, creates the Paint if needed and switches to
        // a layer.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.alpha = alpha
                    useLayer = false
                } else {
                    (paint ?: Paint().also { paint = it }).alpha = alpha
                    useLayer = true
                }
            }

            this.alpha = alpha
        }
        // The color filter follows the same scheme: null turns the layer off and any filter turns
        // it on.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    useLayer = false
                } else {
                    (paint ?: Paint().also { paint = it })
                        .colorFilter = colorFilter
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Limit the drawing area to the requested size
        val tx = scope.size.width - size.width
        val ty = scope.size.height - size.height
        // The insets shrink the right and bottom edges. For example, a 200x100 scope with size
        // 150x80 gives tx 50 and ty 20, leaving a 150x80 area at the origin. Both branches below
        // undo the same amounts.
        scope.drawContext.transform.inset(0f, 0f, tx, ty)

        // Nothing is drawn when fully transparent
        if (alpha > 0.0f) {
            // The finally block restores the inset even if onDraw throws. A size with zero width
            // or height draws nothing.
            try {
                if (size.width > 0.0f && size.height > 0.0f) {
                    if (useLayer) {
                        val rect = Rect(Offset.Zero, Size(size.width, size.height))
                        val canvas = scope.drawContext.canvas
                        try {
                            // saveLayer composites what onDraw draws with the Paint's alpha and
                            // filter, and restore in finally keeps save and restore balanced.
                            canvas.saveLayer(rect, (paint ?: Paint().also { paint = it }))
                            onDraw(scope)
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        onDraw(scope)
                    }
                }
            } finally {
                scope.drawContext.transform.inset(-0f, -0f, -tx, -ty)
            }
        } else {
            scope.drawContext.transform.inset(-0f, -0f, -tx, -ty)
        }
    }
}
