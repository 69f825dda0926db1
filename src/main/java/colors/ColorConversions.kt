package colors

object ColorConversions {
    /**
     * A packed color long holds ARGB in its upper 32 bits when its low 6 bits (the color space
     * id) are 0 (sRGB). Other spaces hold red, green and blue as 16-bit half floats and alpha in
     * 10 bits; their components are taken as they are, without a color space conversion.
     */
    fun toArgb(color: Long): Int {
        if (color and 0x3fL == 0L) return (color ushr 32).toInt()
        val red = channel(android.util.Half.toFloat((color ushr 48).toInt().toShort()))
        val green = channel(android.util.Half.toFloat((color ushr 32).toInt().toShort()))
        val blue = channel(android.util.Half.toFloat((color ushr 16).toInt().toShort()))
        val alpha = channel(((color ushr 6) and 0x3ffL) / 1023f)
        return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    }

    private fun channel(value: Float): Int = (value.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
}
