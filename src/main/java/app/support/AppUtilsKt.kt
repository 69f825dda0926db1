package app.support

import android.app.UiModeManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.nio.charset.Charset
import kotlin.math.abs

/**
 * Gives null when there is no charset parameter or the name is unusable. Illegal and unsupported
 * names both throw subclasses of IllegalArgumentException, so both are caught.
 */
fun xd.d_2.getCharsetOrNull(): Charset? {
    return g("charset")?.let {
        try {
            Charset.forName(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

fun newDefaultJsonBuilder() = D.j()

var uiModeManager: UiModeManager? = null

/**
 * Removes a same-class span with exactly these bounds and EXCLUSIVE_EXCLUSIVE flags, so repeated
 * calls do not stack duplicates. Spans with other bounds or flags are kept.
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

fun Se.g_2.withTypeArgs(
    kotlinType: Ge.g_2,
    invalidatedTypeConstructor: We.g_2? = null
): Se.g_2 {
    // NONE mode means no synchronization. The first read of the qualifiers must not race across
    // threads.
    val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE, Fe.h_2(1, this, kotlinType))
    return Se.g_2(
        a,
        if (invalidatedTypeConstructor != null) Se.h_2(this, kotlinType, invalidatedTypeConstructor, 0) else b,
        defaultTypeQualifiers,
    )
}

/**
 * Empty annotations return this same instance instead of wrapping it in a new lazy value.
 */
fun Se.g_2.addAnnotations(additionalAnnotations: He.g_2): Se.g_2 =
    if (additionalAnnotations.isEmpty()) this
    else Se.g_2(a, b, lazy(LazyThreadSafetyMode.NONE, Se.a_2(this, additionalAnnotations)))

// Creates a new instance of the same kind and copies every element into it.
fun y.o_2.copyList(): y.o_2 {
    val newList = this.c()
    for (e in 0 until newList.b()) {
        newList.e(this.a(e), e)
    }
    return newList
}

fun currentThreadId(): Long = Thread.currentThread().id

fun equalsNullable(this_: Any?, that: Any?): Boolean {
    // A null this_ equals only null. Otherwise this_.equals decides, so that may be null.
    return if (this_ === null) {
        that === null
    } else {
        this_ == that
    }
}

/**
 * Any mType other than 1, including 0, yields C6.j().
 */
fun createFactory(mType: Int): C6.e_2 = when (mType) {
    0 -> C6.j()
    1 -> C6.f_2()
    else -> C6.j()
}

// Halves both dimensions of a size packed as two floats (high and low 32 bits) in a long.
fun halveSize(packedSize: Long): Long {
    // Example: width 200f in the high 32 bits and height 100f in the low 32 bits give 100f and
    // 50f.
    val width = Float.fromBits((packedSize shr 32).toInt()) / 2.0f
    val height = Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f
    // Height's bits are masked to 32 so that sign extension cannot overwrite the width half.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

fun View.updateElevation(drawable: C6.h_2) {
    val materialShapeUtils = drawable.c.c
    // Elevation is summed over every View ancestor. The drawable is refreshed only when that total
    // changed.
    if (materialShapeUtils != null && materialShapeUtils.a) {
        var elevation = 0.0f
        var parent = this@updateElevation.parent
        while (parent is View) {
            elevation += parent.elevation
            parent = parent.parent
        }
        val state = drawable.c
        if (state.m != elevation) {
            state.m = elevation
            drawable.x()
        }
    }
}

// Clamps the fraction to [0, 1] and stores it at the index; if clamping moved it by more
// than a small tolerance, NaN is stored instead. Returns 1 when a valid value was stored.
fun clampFraction(fraction: Float, scale: FloatArray, index: Int) : Int {
    // Example: 1.5 clamps to 1, off by 0.5, so NaN is stored and 0 returned; 1.0000005 clamps to 1
    // within tolerance, so 1 is stored and 1 returned. NaN input stays NaN and returns 0.
    val clampedPadding = fraction.coerceAtLeast(0f).coerceAtMost(1f)
    scale[index] = if (abs(clampedPadding - fraction) > FLOAT_TOLERANCE) {
        Float.NaN
    } else {
        clampedPadding
    }

    return if (scale[index].isNaN()) 0 else 1
}

/**
 * Search order: this fragment and each ancestor, each also checking its manager's primary
 * navigation fragment; then this fragment's view; then a dialog fragment's decor view. If none
 * applies, it throws IllegalStateException.
 */
fun androidx.fragment.app.k_2.findNavController(): p3.x_2 {
    var findFragment: androidx.fragment.app.k_2? = this
    while (findFragment != null) {
        if (findFragment is NavHostFragment) {
            val navController = findFragment.c()
            return navController
        }
        val primaryNavigationFragment = findFragment
            .parentFragmentManager.A_3
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.c()
        }
        findFragment = findFragment.parentFragment
    }

    val view = this.view
    if (view != null) {
        return p3.O_2.a(view)
    }

    val dialogView = (this as? androidx.fragment.app.j)?.dialog?.window?.decorView
        ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    return p3.O_2.a(dialogView)
}

const val FLOAT_TOLERANCE = 1.05e-6f
