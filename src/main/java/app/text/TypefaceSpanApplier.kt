/*
 * Acts as a callback that, for each styled range, resolves a typeface from the range's font
 * settings and attaches it to the Spannable. Resolution goes through the shared font loader. Its
 * tracker is replaced whenever the result is not immutable, so calls change that loader's state in
 * call order.
 */
package app.text

import I0.FontSpanStyle
import K0.ResolvedTypefaceSpan
import L0.FontWeight
import L0.TypefaceResult
import O.TypefaceTracker
import Q0.ParagraphFonts
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

class TypefaceSpanApplier(val spannable: Spannable, val fontResolver: ParagraphFonts) :
    (FontSpanStyle, Int, Int) -> Unit {
    override fun invoke(
        paragraph: FontSpanStyle,
        start: Int,
        end: Int
    ) {
        val requestedFontFamily = paragraph.fontFamily
        // Missing settings take fixed defaults, so resolve always receives four values.
        val requestedFontWeight = paragraph.fontWeight ?: FontWeight.NORMAL
        val requestedFontStyle = paragraph.fontStyle?.value ?: 0
        val requestedFontSynthesis = paragraph.fontSynthesis?.value ?: 65535
        val typefaceResult = fontResolver.loader.resolver.resolve(
            requestedFontFamily,
            requestedFontWeight,
            requestedFontStyle,
            requestedFontSynthesis
        )
        // Non-immutable results are chained onto the previous tracker before use
        val internalResult = if (typefaceResult !is TypefaceResult.Immutable) {
            val loader = fontResolver.loader
            // The new tracker wraps the previous one. It must be stored before resolved is read,
            // since the span takes the stored tracker's value.
            loader.typefaceTracker = TypefaceTracker(
                typefaceResult,
                loader.typefaceTracker
            )
            loader.typefaceTracker.resolved
        } else {
            typefaceResult.value
        }

        spannable.setSpan(
            ResolvedTypefaceSpan(internalResult as Typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
