package app.resources

import android.content.Context

/**
 * Turns resources into the String values of the PremiumHelper configuration map.
 */
object ResourceValues {
    /**
     * A drawable is passed on as its resource id, written in decimal.
     */
    fun drawableValue(context: Context, resId: Int): String {
        // Fails fast with NotFoundException when the drawable is absent from the build.
        context.resources.getResourceName(resId)
        return resId.toString()
    }

    fun integerValue(context: Context, resId: Int): String = context.resources.getInteger(resId).toString()
}
