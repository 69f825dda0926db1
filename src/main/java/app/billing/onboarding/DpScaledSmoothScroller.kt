/*
 * Smooth scroller whose speed per pixel is scale divided by the screen's densityDpi; for example,
 * scale 25 at 420 dpi gives about 0.06 ms per pixel.
 */
package app.billing.onboarding

import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class DpScaledSmoothScroller(private val scale: Float, context: FragmentActivity, private val mode: Int) : LinearSmoothScroller(context) {
    // Every mode yields the same speed.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = scale / displayMetrics.densityDpi
}
