/*
 * Holds the character-creation screen's arguments, and fromBundle delegates to argsFromBundle,
 * whose result type is inferred as this class.
 */
package characters

import android.os.Bundle
import navargs.argsFromBundle
import androidx.navigation.NavArgs as NavigationArgs

data class CreateCharacterFragmentArgs(
    val scrollToLevel: Boolean,
    val level: String?
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCharacterFragmentArgs {

            return bundle.argsFromBundle()
        }


    }
}
