/*
 * Holds the two navigation arguments of the character-creation screen and rebuilds them from a
 * Bundle. fromBundle only delegates to ArgsFactory.fromBundle2, which ScrollToLevelCoroutine calls
 * directly.
 */
package app.character.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateCharacterFragmentArgs(
    val scrollToLevel: Boolean = false,
    val level: String? = null
) : NavArgs {

    override fun toString(): String {
        return "CreateCharacterFragmentArgs(scrollToLevel=$scrollToLevel, level=$level)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCharacterFragmentArgs {
            return ArgsFactory.fromBundle2(bundle)
        }
    }

    object ArgsFactory {
        @JvmStatic
        fun fromBundle2(bundle: Bundle): CreateCharacterFragmentArgs {
            bundle.classLoader = CreateCharacterFragmentArgs::class.java.classLoader
            val scrollToLevel: Boolean
            // A missing key keeps the default, so an empty bundle yields scrollToLevel=false and
            // level=null, the same as the constructor defaults.
            if (bundle.containsKey("scrollToLevel")) {
                scrollToLevel = bundle.getBoolean("scrollToLevel")
            } else {
                scrollToLevel = false
            }
            val level: String?
            if (bundle.containsKey("level")) {
                // A key that is present but holds null also gives null.
                level = bundle.getString("level")
            } else {
                level = null
            }
            return CreateCharacterFragmentArgs(scrollToLevel, level)
        }
    }
}
