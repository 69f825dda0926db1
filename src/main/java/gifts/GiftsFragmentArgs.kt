/*
 * Rebuilds the gifts screen's navigation arguments from a Bundle that carries the optional girlId
 * integer.
 */
package gifts

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftsFragmentArgs(
    val girlId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftsFragmentArgs {
            bundle.setClassLoader(GiftsFragmentArgs::class.java.classLoader)
            // A missing key gives -1, the same as the constructor default.
            val __girlId = if (bundle.containsKey("girlId")) bundle.getInt("girlId") else -1
            return GiftsFragmentArgs(__girlId)
        }
    }
}
