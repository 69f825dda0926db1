package app.text2

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import colors.ColorConversions
import graphics.BlendModeMapper
import graphics.ColorFilter2
import kotlin.math.round

/**
 * Works either as a text builder that records a start and an end index for every character,
 * or as a wrapper around a [Paint]. The fields change meaning with the mode.
 */
class AnnotatedTextBuilder {
    // StringBuilder in text mode, Paint in paint mode.
    @JvmField
    val target: Any

    // Start indices in text mode, the current shader in paint mode.
    @JvmField
    var startsOrShader: Any? = null

    // End indices in text mode, the current color filter in paint mode.
    @JvmField
    var endsOrColorFilter: Any? = null

    // Character count in text mode, the current blend mode in paint mode.
    @JvmField
    var countOrBlendMode: Int = 0

    /**
     * The character count in text mode.
     */
    val length: Int
        get() = countOrBlendMode

    /**
     * Each capacity is at least 16, so the doubling in append never starts from zero; an
     * initialBuffer of 0 gives 16.
     */
    constructor(initialBuffer: Int) {
        target = StringBuilder(if (initialBuffer < 16) 16 else initialBuffer)
        startsOrShader = IntArray(if (initialBuffer < 16) 16 else initialBuffer)
        endsOrColorFilter = IntArray(if (initialBuffer < 16) 16 else initialBuffer)
    }

    /**
     * Starting at 3 means a first setBlendMode(3) returns early without touching the Paint.
     */
    constructor(paint: Paint) {
        target = paint
        countOrBlendMode = 3
    }

    fun appendFrom(normalizedText: NormalizedText, index: Int) {
        val char = normalizedText.text[index]
        val sourceIndex = normalizedText.starts[index]
        val targetIndex = normalizedText.ends[index]
        append(sourceIndex, targetIndex, char)
    }

    /**
     * Text, starts and ends grow together: entry i of each array belongs to character i.
     */
    fun append(inputIndex: Int, outputIndex: Int, char: Char) {
        val newSize = countOrBlendMode + 1
        val sourceSize = (startsOrShader as IntArray).size
        if (newSize > sourceSize) {
            var newCapacity = sourceSize
            // Doubles until the new count fits, e.g. 16 becomes 32 on the 17th character.
            while (newCapacity < newSize) newCapacity *= 2
            startsOrShader = (startsOrShader as IntArray).copyOf(newCapacity)
            endsOrColorFilter = (endsOrColorFilter as IntArray).copyOf(newCapacity)
        }
        (target as StringBuilder).append(char)
        val charCount = countOrBlendMode
        (startsOrShader as IntArray)[charCount] = inputIndex
        (endsOrColorFilter as IntArray)[charCount] = outputIndex
        countOrBlendMode = charCount + 1
    }

    /**
     * The index arrays are trimmed to the character count, so each has exactly one entry per
     * character of the text.
     */
    fun build(originalLength: Int, boundaries: BooleanArray? = null, joined: Boolean = false): NormalizedText {
        val text = (target as StringBuilder).toString()
        return NormalizedText(text,
            (startsOrShader as IntArray).copyOf(countOrBlendMode), (endsOrColorFilter as IntArray).copyOf(countOrBlendMode),
            originalLength, joined, boundaries)
    }

    /**
     * Puts the ARGB int in the upper 32 bits; the sign extension from toLong is shifted out, so
     * 0xFF000000 becomes 0xFF00000000000000.
     */
    val color: Long
        get() = (target as Paint).getColor().toLong().shl(32)

    /**
     * Maps 0..255 to 0..1, e.g. 51 gives 0.2; setAlpha rounds back the same way.
     */
    val alpha: Float
        get() = (target as Paint).getAlpha() / 255f

    fun setColor(cv: Long) {
        (target as Paint).setColor(ColorConversions.toArgb(cv))
    }

    fun setAlpha(alpha: Float) {
        (target as Paint).setAlpha(round(alpha * 255f).toInt())
    }

    /**
     * The field holds the last value passed here.
     */
    fun setShader(v: Shader?) {
        startsOrShader = v
        (target as Paint).setShader(v)
    }

    fun setColorFilter(v: ColorFilter2?) {
        endsOrColorFilter = v
        (target as Paint).setColorFilter(v?.nativeColorFilter)
    }

    fun setBlendMode(v: Int) {
        // An unchanged mode leaves the Paint untouched.
        if (countOrBlendMode == v) {
            return
        }

        countOrBlendMode = v

        val paint = target as Paint
        // Paint.setBlendMode exists from API 29; older versions fall back to a PorterDuff
        // xfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(BlendModeMapper.toBlendMode(v))
        } else {
            paint.setXfermode(PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(v)))
        }
    }

    /**
     * Only 1 selects STROKE; every other value gives FILL.
     */
    fun setStyle(v: Int) {
        (target as Paint).setStyle(if (v == 1) Paint.Style.STROKE else Paint.Style.FILL)
    }

    fun setStrokeWidth(v: Float) {
        (target as Paint).setStrokeWidth(v)
    }

    fun setStrokeCap() {
        (target as Paint).setStrokeCap(Paint.Cap.BUTT)
    }

    fun setStrokeJoin() {
        (target as Paint).setStrokeJoin(Paint.Join.MITER)
    }

    fun setStrokeMiter(v: Float) {
        (target as Paint).setStrokeMiter(v)
    }

    companion object {
        @JvmStatic
        fun build(
            builder: AnnotatedTextBuilder,
            value: Int,
            flags: Int,
        ): NormalizedText {
            // Bit 0x2 clear means mutable; the normalizer passes 6, which has it set, so its
            // results are immutable.
            val mutable = (flags and 0x2) == 0
            return builder.build(value, null, mutable)
        }
    }
}
