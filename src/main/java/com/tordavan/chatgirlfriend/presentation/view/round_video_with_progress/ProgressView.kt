/*
 * Draws a progress arc centered in the view. A change to currentProgress requests a layout, and
 * onMeasure then builds a fresh ProgressArcDrawable from the measured size, maxProgress,
 * currentProgress and the colors. onDraw paints that drawable, so nothing is drawn before the
 * first measure. Setting maxProgress alone does not trigger a rebuild.
 */
package com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress

import app.view.roundvideo.ProgressArcDrawable
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.tordavan.chatgirlfriend.R

class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val colors: IntArray = this.context.resources.getIntArray(R.array.unity)
    var drawable: ProgressArcDrawable? = null
    var maxProgress: Int = 0
    var currentProgress: Int = 0
        set(value) {
            field = value
            // A layout pass is requested rather than a redraw because the drawable is rebuilt only
            // in onMeasure.
            requestLayout()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val center = PointF(measuredWidth / 2f, measuredHeight / 2f)
        // For a 200x120 view the center is (100, 60) and the radius is 60, so the arc fits the
        // smaller side.
        val radius = minOf(center.x, center.y)
        drawable = ProgressArcDrawable(center, radius, maxProgress, currentProgress, colors, context)
    }



}
