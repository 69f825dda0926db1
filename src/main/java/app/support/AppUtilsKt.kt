/*
 * Stand-alone helpers that share no state apart from the nullable `uiModeManager` holder, which no
 * function here touches. Most are guards or conversions that throw or return at once. The span and
 * fraction helpers change the object passed in. `findNavController` walks the fragment hierarchy
 * outward before falling back to views.
 */
package app.support

import android.app.UiModeManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.nio.charset.Charset
import kotlin.math.abs

var uiModeManager: UiModeManager? = null

/**
 * Removes only spans of the same class that cover exactly `start` to `end` with
 * exclusive-exclusive flags. Repeated calls therefore leave one such span instead of stacking
 * duplicates, while spans with other bounds or flags stay.
 */
fun setUniqueSpan(spannable: SpannableStringBuilder, what: Any, start: Int, end: Int) {
    val spanList = spannable.getSpans(start, end, what.javaClass)
    for (span in spanList) {
        if (spannable.getSpanStart(span) == start
            && spannable.getSpanEnd(span) == end
            && spannable.getSpanFlags(span) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            spannable.removeSpan(span)
        }
    }
    spannable.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun checkArgument(arg: String, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(arg)
    }
}

/**
 * Zero passes; only negative values throw, and without a message.
 */
fun checkNonNegative(expression: Int) {
    if (expression < 0) {
        throw IllegalArgumentException()
    }
}

fun checkNotNull(reference: Any?, errorMessage: String) {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

fun currentThreadId(): Long = Thread.currentThread().id

/**
 * The identity check comes first, so two nulls compare equal without calling `equals` on null;
 * otherwise the left value's `equals` decides.
 */
fun equalsNullable(this_: Any?, that: Any?): Boolean {
    return if (this_ === null) {
        that === null
    } else {
        this_ == that
    }
}

/**
 * 0 and any unrecognised value give rounded corners; only 1 gives cut corners.
 */
fun createFactory(mType: Int): com.google.android.material.shape.CornerTreatment = when (mType) {
    0 -> com.google.android.material.shape.RoundedCornerTreatment()
    1 -> com.google.android.material.shape.CutCornerTreatment()
    else -> com.google.android.material.shape.RoundedCornerTreatment()
}

// Halves both dimensions of a size packed as two floats (high and low 32 bits) in a long.
fun halveSize(packedSize: Long): Long {
    val width = Float.fromBits((packedSize shr 32).toInt()) / 2.0f
    val height = Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f
    // Each raw value is masked to 32 bits before combining, so the sign-extended bits of the
    // height cannot overwrite the width. For example, width 200f and height 100f come back as 100f
    // and 50f.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

// Clamps the fraction to [0, 1] and stores it at the index; if clamping moved it by more
// than a small tolerance, NaN is stored instead. Returns 1 when a valid value was stored.
fun clampFraction(fraction: Float, scale: FloatArray, index: Int) : Int {
    val clampedPadding = fraction.coerceAtLeast(0f).coerceAtMost(1f)
    // The tolerance absorbs rounding. 1.0000005 clamps to 1 and is kept, while 1.5 or -0.2 store
    // NaN and return 0. A NaN input passes through both coercions unchanged, is stored, and also
    // returns 0.
    scale[index] = if (abs(clampedPadding - fraction) > FLOAT_TOLERANCE) {
        Float.NaN
    } else {
        clampedPadding
    }

    return if (scale[index].isNaN()) 0 else 1
}

/**
 * Checks each fragment and the primary navigation fragment of its parent manager while climbing
 * the parent chain, so the nearest enclosing `NavHostFragment` wins.
 */
fun androidx.fragment.app.Fragment.findNavController(): androidx.navigation.NavController {
    var findFragment: androidx.fragment.app.Fragment? = this
    while (findFragment != null) {
        if (findFragment is NavHostFragment) {
            val navController = findFragment.navController
            return navController
        }
        val primaryNavigationFragment = findFragment
            .parentFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navController
        }
        findFragment = findFragment.parentFragment
    }

    // Without a host ancestor, it falls back to the fragment's own view and then to a dialog
    // fragment's window decor view. A fragment with neither throws `IllegalStateException`.
    val view = this.view
    if (view != null) {
        return androidx.navigation.Navigation.findNavController(view)
    }

    val dialogView = (this as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView
        ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    return androidx.navigation.Navigation.findNavController(dialogView)
}

/**
 * Largest difference `clampFraction` allows between a fraction and its clamped value.
 */
const val FLOAT_TOLERANCE = 1.05e-6f
