package graphics

import android.graphics.BlendMode
import android.graphics.PorterDuff

/**
 * Blend modes are numbered 0 (clear) .. 28 (luminosity) in the order of [BlendMode]; 3 is
 * source-over.
 */
object BlendModeMapper {
    fun toBlendMode(mode: Int): BlendMode = BlendMode.entries.getOrElse(mode) { BlendMode.SRC_OVER }

    /**
     * Modes PorterDuff has no counterpart for fall back to source-over.
     */
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode = when (mode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}
