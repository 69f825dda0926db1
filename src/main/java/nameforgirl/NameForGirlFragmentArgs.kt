/*
 * Rebuilds the naming screen's navigation arguments from a Bundle that holds an optional avatarUrl
 * string.
 */
package nameforgirl

import android.os.Bundle
import androidx.navigation.NavArgs

data class NameForGirlFragmentArgs(
    val avatarUrl: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameForGirlFragmentArgs {
            bundle.setClassLoader(NameForGirlFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both give a null avatarUrl.
            val __avatarUrl = if (bundle.containsKey("avatarUrl")) bundle.getString("avatarUrl") else null
            return NameForGirlFragmentArgs(__avatarUrl)
        }
    }
}
