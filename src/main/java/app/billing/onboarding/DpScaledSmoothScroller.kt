package app.billing.onboarding

import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import i4.j0_2

/**
 * Example: with scale 25 at 160 dpi, d returns 0.15625.
 */
class DpScaledSmoothScroller(private val scale: Float, context: FragmentActivity, private val mode: Int) : j0_2(context) {
    // Every mode yields the same speed.
    override fun d(displayMetrics: DisplayMetrics) = scale / displayMetrics.densityDpi
}
