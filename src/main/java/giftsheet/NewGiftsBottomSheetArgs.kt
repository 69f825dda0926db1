/*
 * Rebuilds the new-gifts bottom sheet's navigation arguments from a Bundle that holds the optional
 * fromObject flag.
 */
package giftsheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewGiftsBottomSheetArgs(
    val fromObject: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewGiftsBottomSheetArgs {
            bundle.setClassLoader(NewGiftsBottomSheetArgs::class.java.classLoader)
            // Without the key the flag stays false, as in the constructor default.
            val __fromObject = if (bundle.containsKey("fromObject")) bundle.getBoolean("fromObject") else false
            return NewGiftsBottomSheetArgs(__fromObject)
        }
    }
}
