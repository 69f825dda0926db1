/*
 * Converts text units to pixels or scale factors, and attaches character styles to a Spannable
 * over a given range. Units are packed Long values read through TextUnit. Each method branches on
 * the unit's type and either does nothing or returns NaN for types it does not handle. Every span
 * uses exclusive bounds, so text inserted at either edge does not take the style.
 */
package app.text

import De.LazyFactory
import P0.LocaleConfig
import U0.Density
import U0.TextUnit
import U0.TextUnitType
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import kotlin.math.roundToInt

// Unit type tags: 4294967296L marks sp, 8589934592L marks em.
object SpanUtils {

    fun resolveToPx(
        sp: Long,
        scaleTo: Float,
        density: Density
    ): Float {
        // An unspecified unit returns scaleTo unchanged. An em value multiplies it, so 1.5em with
        // scaleTo 16 gives 24.
        if (TextUnit.isSame(sp, TextUnit.UNSPECIFIED)) return scaleTo
        val type = TextUnit.typeOf(sp)
        return when {
            TextUnitType.isSame(type, 4294967296L) -> density.toPx(sp)
            TextUnitType.isSame(type, 8589934592L) -> TextUnit.valueOf(sp) * scaleTo
            else -> Float.NaN
        }
    }

    fun toEmFactor(sp: Long,
                   fontSize: Float,
                   density: Density): Float {
        val type = TextUnit.typeOf(sp)
        return when {
            TextUnitType.isSame(type, 4294967296L) -> {
                val currentFontScale = density.fontScale()
                val baseFontScale = 1.05
                val isEnforced = currentFontScale > baseFontScale

                // For sp under a font scale above 1.05, the size is taken relative to fontSize in
                // sp. If toSp(fontSize) is 16 and fontSize is 32, then 20sp gives 20 / 16 * 32 =
                // 40. Otherwise sp converts straight to pixels.
                if (isEnforced) {
                    val baseDpMul = density.toSp(fontSize)
                    TextUnit.valueOf(sp) / TextUnit.valueOf(baseDpMul) * fontSize
                } else {
                    density.toPx(sp)
                }
            }

            // An em value scales fontSize, so 0.5em of 40 gives 20.
            TextUnitType.isSame(type, 8589934592L) -> fontSize * TextUnit.valueOf(sp)
            else -> Float.NaN
        }
    }

    fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
        // 16L stands for an unspecified color
        if (color != 16L) {
            // toArgb turns the packed colour into the int that ForegroundColorSpan takes.
            spannable.setSpan(
                ForegroundColorSpan(LazyFactory.toArgb(color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun setFontSizeSpan(
        spannable: Spannable,
        fontSize: Long,
        density: Density,
        start: Int,
        end: Int
    ) {
        val type = TextUnit.typeOf(fontSize)
        when {
            TextUnitType.isSame(type, 4294967296L) -> {
                // An sp size becomes an AbsoluteSizeSpan in whole pixels, since false means px and
                // not dip; 15.6 px rounds to 16. An em size becomes a RelativeSizeSpan, and other
                // unit types add nothing.
                spannable.setSpan(
                    AbsoluteSizeSpan(density.toPx(fontSize).roundToInt(), false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            TextUnitType.isSame(type, 8589934592L) -> {
                spannable.setSpan(
                    RelativeSizeSpan(TextUnit.valueOf(fontSize)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun setLocaleSpan(
        spannable: Spannable,
        localeList: LocaleConfig?,
        start: Int,
        end: Int
    ) {
        // A null config adds no span. Otherwise every locale is converted, and all of them go into
        // one LocaleList.
        if (localeList != null) {
            val langs = localeList.locales
                .map { it.androidLocale }.toTypedArray()
            spannable.setSpan(
                LocaleSpan(LocaleList(*langs)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun setSpan(
        spannable: Spannable,
        span: Any,
        start: Int,
        end: Int
    ) {
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
