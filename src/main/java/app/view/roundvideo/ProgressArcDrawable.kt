/*
 * Draws a circular progress arc as a round-capped 16 px stroke, starting at the top and sweeping
 * clockwise in proportion to progress over maxProgress. The paint is built once at construction: a
 * linear gradient when more than one color is given, a solid color otherwise. Alpha and color
 * filter calls have no effect.
 */
package app.view.roundvideo

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.cos
import kotlin.math.sin

class ProgressArcDrawable(
    private val center: PointF,
    private val radius: Float,
    private val maxProgress: Int,
    private val progress: Int,
    gradientArray: IntArray,
    context: Context
) : Drawable() {

    private val paint = Paint().apply {
        this.strokeWidth = 16f
        this.isAntiAlias = true
        this.strokeCap = Paint.Cap.ROUND
        this.style = Paint.Style.STROKE
        // The gradient runs from the origin toward (-2·center.x, about 0), because cos 180° is -1
        // and sin 180° is nearly 0. It is mirrored beyond that span.
        if (gradientArray.size > 1) {
            val radians = Math.toRadians(180.0)
            shader = LinearGradient(
                0f,
                0f,
                (2 * center.x * cos(radians)).toFloat(),
                (2 * center.x * sin(radians)).toFloat(),
                gradientArray,
                null,
               Shader.TileMode.MIRROR
            )
        } else {
            // gradientArray must hold at least one color, since a single-color array is read at
            // index 0.
            color = gradientArray[0]
        }
    }
    private val padding = 8f

    override fun draw(canvas: Canvas) {
        // Nothing is drawn with zero progress or a zero maximum, which also keeps the sweep from
        // dividing by zero.
        if ((progress == 0) || (maxProgress == 0)) {

        } else {
            val offset = center.x
            // The oval is inset by the 8 px padding on each side. E.g. progress 250 of 1000 sweeps
            // 90° from -90° (12 o'clock) to 3 o'clock.
            canvas.drawArc(
                RectF(
                    offset - radius + padding,
                    center.y - radius + padding,
                    offset + radius - padding,
                    center.y + radius - padding
                ),
                -90f,
                360f * progress / maxProgress,
                false,
                paint
            )

        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
