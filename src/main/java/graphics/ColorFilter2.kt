package graphics

/**
 * A color filter as the drawing code passes it around, wrapping the platform filter.
 */
class ColorFilter2(val nativeColorFilter: android.graphics.ColorFilter)
