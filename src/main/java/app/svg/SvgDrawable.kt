/*
 * Draws a parsed SVG document onto a canvas at a fixed reported width and height. It uses the
 * decoder's render options or a default rectangle covering the whole canvas.
 */
package app.svg

import E5.f_2
import E5.g_2
import E5.h_2
import android.graphics.Canvas

class SvgDrawable(
    val svg: g_2,
    val renderOptions: f_2?,
    override val width: Int,
    override val height: Int,
) : r4.h_2 {
    /**
     * Reports a constant size whatever the document or pixel dimensions.
     */
    override val size: Long
        get() = 2048

    override fun a(): Boolean {
        return true
    }

    override fun b(canvas: Canvas) {
        val options = renderOptions ?: f_2()
        // When the options have no rectangle, the canvas bounds are written into the options
        // object itself. If the same `renderOptions` instance is drawn again, the rectangle from
        // the first canvas is kept.
        options.b ?: run {
            options.b = g_2.b_2(
                0f, 0f,
                canvas.width.toFloat(), canvas.height.toFloat()
            )
        }
        h_2(canvas).J(svg, options)
    }
}
