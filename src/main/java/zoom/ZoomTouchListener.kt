/*
 * Scales and moves one target view with a two-finger pinch, then animates it back when the pinch
 * ends. onTouch drives a small state machine (idle, one finger down, zooming) and feeds every
 * event to both gesture detectors first. startZoom records the pinch's start point and pivot, MOVE
 * events turn later midpoints into a translation, and onScale turns the detector's factor into a
 * size. endZoom starts the return animation, and while it runs every touch is ignored. The
 * EndAction it finishes with clears that flag and makes the listener idle again.
 */
package zoom

import android.graphics.Point
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Interpolator
import container.ActivityContainer

/**
 * Pinch-to-zoom on one view: while two fingers are down the target is scaled around the pinch
 * midpoint and follows it; when they lift, it animates back to its place and size. The caller
 * sets every field before attaching the listener.
 */
class ZoomTouchListener : View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    /** 0 idle, 1 one finger down, 2 zooming. */
    var state = STATE_IDLE
    /**
     * Total scale of the current pinch, built up from the detector's per-event factors and kept
     * within MIN_SCALE..MAX_SCALE.
     */
    var scaleFactor = 1.0f
    /**
     * Latest pinch midpoint in screen coordinates; its distance from initialMidPoint is the
     * target's translation.
     */
    lateinit var currentMidPoint: PointF
    lateinit var initialMidPoint: PointF
    /** The target's position on screen when the pinch started. */
    lateinit var targetPosition: Point
    /**
     * True from endZoom until EndAction runs; while set, onTouch swallows every event.
     */
    var animatingEnd = false
    lateinit var endAction: Runnable
    lateinit var container: ActivityContainer
    lateinit var target: View
    lateinit var config: ZoomConfig
    lateinit var interpolator: Interpolator
    lateinit var scaleGestureDetector: ScaleGestureDetector
    lateinit var gestureDetector: GestureDetector

    /**
     * Always returns true, so this view keeps getting the rest of each gesture. The detectors see
     * the event before the state changes: on POINTER_UP, onScaleEnd resets scaleFactor before
     * endZoom runs.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (animatingEnd || event.pointerCount > 2) return true
        scaleGestureDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (state == STATE_IDLE) state = STATE_POINTER_DOWN
            // A second finger starts the zoom. Lifting either finger ends it through the
            // POINTER_UP branch below.
            MotionEvent.ACTION_POINTER_DOWN -> if (state != STATE_ZOOMING) startZoom(event)
            MotionEvent.ACTION_MOVE -> if (state == STATE_ZOOMING) {
                midPoint(currentMidPoint, event)
                target.translationX = currentMidPoint.x - initialMidPoint.x
                target.translationY = currentMidPoint.y - initialMidPoint.y
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> when (state) {
                STATE_ZOOMING -> endZoom()
                STATE_POINTER_DOWN -> state = STATE_IDLE
            }
        }
        return true
    }

    private fun startZoom(event: MotionEvent) {
        state = STATE_ZOOMING
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        targetPosition.set(location[0], location[1])
        midPoint(initialMidPoint, event)
        currentMidPoint.set(initialMidPoint)
        // Turns the screen midpoint into coordinates local to the touched view, using rawX - x as
        // that view's screen offset. Example: rawX 300 and x 100 give offset 200, so a midpoint at
        // screen x 350 gives pivotX 150.
        target.pivotX = initialMidPoint.x - event.rawX + event.x
        target.pivotY = initialMidPoint.y - event.rawY + event.y
        if (config.immersiveMode) {
            @Suppress("DEPRECATION")
            container.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun endZoom() {
        animatingEnd = true
        target.animate()
            .scaleX(1f).scaleY(1f)
            .translationX(0f).translationY(0f)
            .setInterpolator(interpolator)
            .withEndAction(endAction)
            .start()
    }

    /** The pinch midpoint in screen coordinates (needs two pointers). */
    private fun midPoint(point: PointF, event: MotionEvent) {
        // With fewer than two pointers the point keeps its old value.
        if (event.pointerCount < 2) return
        val offsetX = event.rawX - event.x
        val offsetY = event.rawY - event.y
        point.set(
            (event.getX(0) + event.getX(1)) / 2f + offsetX,
            (event.getY(0) + event.getY(1)) / 2f + offsetY
        )
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (state != STATE_ZOOMING) return false
        // Factors multiply across events: 1.2 then 1.1 give 1.32. A pinch inward stops at 1, so
        // the target is never smaller than its own size.
        scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
        target.scaleX = scaleFactor
        target.scaleY = scaleFactor
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // The view keeps its last scale until the end animation returns it to 1. The next pinch
        // starts from 1 again.
        scaleFactor = 1.0f
    }

    /** Taps are passed to the target, so its click listener still fires. */
    class GestureListener(private val listener: ZoomTouchListener) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            // Only a confirmed single tap is passed on, so a tap that begins a double tap does not
            // click the target.
            listener.target.performClick()
            return true
        }
    }

    /** Runs when the zoom-out animation ends: the listener is idle again. */
    class EndAction(private val listener: ZoomTouchListener) : Runnable {
        /**
         * Runs as the end action of endZoom's animation. It undoes the flag and state set during
         * the pinch and shows the system bars again when immersive mode hid them.
         */
        override fun run() {
            listener.animatingEnd = false
            listener.state = STATE_IDLE
            listener.scaleFactor = 1.0f
            if (listener.config.immersiveMode) {
                @Suppress("DEPRECATION")
                listener.container.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_POINTER_DOWN = 1
        const val STATE_ZOOMING = 2
        /**
         * MIN_SCALE 1 keeps a pinch from shrinking the target. MAX_SCALE 5 caps the zoom.
         */
        private const val MIN_SCALE = 1.0f
        private const val MAX_SCALE = 5.0f
    }
}
