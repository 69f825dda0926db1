/*
 * Reports a drawable's size. It prefers the pixel size of a bitmap-backed drawable and otherwise
 * falls back to the drawable's intrinsic size.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object BitmapUtils {
    val preferredConfigs = arrayOf<Bitmap.Config?>(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16
    )

    val hardwareConfig = Bitmap.Config.HARDWARE

    fun getDrawableHeight(drawable: Drawable): Int {
        // Applies only to a BitmapDrawable that holds a bitmap. Other drawables report
        // intrinsicHeight, which Android gives as -1 when there is none.
        val heightFromDrawable = (drawable as? BitmapDrawable)?.bitmap?.height
        if (heightFromDrawable != null) return heightFromDrawable

        return drawable.intrinsicHeight
    }

    fun getDrawableWidth(drawable: Drawable): Int {
        val widthFromDrawable = (drawable as? BitmapDrawable)?.bitmap?.width
        if (widthFromDrawable != null) return widthFromDrawable

        return drawable.intrinsicWidth
    }
}
