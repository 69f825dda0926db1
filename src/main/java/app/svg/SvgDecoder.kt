/*
 * Turns an SVG source into a drawable sized for the device. The factory accepts a fetch result
 * only when its reported type is "image/svg+xml" or its leading bytes pass two checks against the
 * SvgMagic patterns. The decoder then parses the source, scales the document size by the density
 * function and optionally crops to the view box. Parser, density, cropping and upscaling come from
 * the factory and are copied unchanged into each decoder.
 */
package app.svg

import E5.f_2
import E5.g_2
import F4.n_2
import android.content.Context
import app.svgparser.parseSvg
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.runInterruptible
import u4.h_2
import u4.j
import u4.q_2
import w4.o_2

class SvgDecoder(
    val source: q_2,
    val options: n_2,
    val parser: SvgParser,
    val density: (Context) -> Float,
    val cropToViewBox: Boolean,
    val allowUpscale: Boolean,
) : j {
    /**
     * `runInterruptible` runs the blocking parse so that cancelling the coroutine interrupts it.
     * The source is closed by `use` once parsing finishes or throws.
     */
    override suspend fun a(): h_2 = runInterruptible {
        val svg = source.source().use { parser.parse(it) }

        // Compute the dimensions of the bitmap size.
        val scale = density(options.context)
        // Sizes are rounded up after scaling. Example: a 24-unit-wide document at density 2.75
        // gives 66.
        var canvasWidth = ceil(svg.width * scale).toInt()
        var canvasHeight = ceil(svg.height * scale).toInt()
        var renderOptions: f_2? = null
        val viewBox = svg.viewBox
        if (cropToViewBox && viewBox != null) {
            val viewBoxWidth = viewBox.right - viewBox.left
            val viewBoxHeight = viewBox.bottom - viewBox.top
            // Without upscaling, each side is capped at the rounded-up view box size. Example:
            // width 66 and a view box 24 wide give a canvas 24 wide.
            if (!allowUpscale) {
                canvasWidth = min(canvasWidth, ceil(viewBoxWidth).toInt())
                canvasHeight = min(canvasHeight, ceil(viewBoxHeight).toInt())
            }
            // The view box rectangle is stored from its left, top, width and height. Without a
            // view box, or with cropping off, `renderOptions` stays null and the drawable fills in
            // the rectangle when drawing.
            renderOptions = f_2().apply {
                b = g_2.b_2(viewBox.left, viewBox.top, viewBoxWidth, viewBoxHeight)
            }
        }

        val drawable =
            SvgDrawable(
                svg = svg.document,
                renderOptions = renderOptions,
                width = canvasWidth,
                height = canvasHeight,
            )
        h_2(drawable, false)
    }

    class SvgDecoderFactory(
        val parser: SvgParser = SvgParser(::parseSvg),
        val density: (Context) -> Float = DEFAULT_DENSITY,
        val cropToViewBox: Boolean = true,
        val allowUpscale: Boolean = true,
    ) : j.a_2 {

        /**
         * Returns a decoder only for sources recognised as SVG, and null for anything else.
         */
        override fun a(result: o_2, options: n_2): j? {
            if (isSvg(result)) {
                return SvgDecoder(result.a, options, parser, density, cropToViewBox, allowUpscale)
            }
            return null
        }

        private fun isSvg(result: o_2): Boolean {
            // A matching MIME type skips reading the source. Otherwise the source is tested
            // against TAG_OPEN at offset 0, and the search for SVG_PREFIX bounded by 1024 must not
            // return -1.
            return if (result.b == "image/svg+xml") {
                true
            } else {
                val source = result.a.source()
                source.u(0, SvgMagic.TAG_OPEN) && source.A(1024, SvgMagic.SVG_PREFIX) != -1L
            }
        }
    }

    companion object {
        /**
         * Uses the display density from the context's resources, so one SVG unit becomes density
         * pixels.
         */
        @JvmField
        val DEFAULT_DENSITY: (Context) -> Float = { context: Context ->
            context.resources.displayMetrics.density
        }
    }
}
