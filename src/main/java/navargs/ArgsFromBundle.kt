package navargs

import android.os.Bundle
import characters.CreateCharacterFragmentArgs

/**
 * Reads CreateCharacterFragmentArgs from this bundle: scrollToLevel defaults to false and level
 * to null.
 */
fun Bundle.argsFromBundle(): CreateCharacterFragmentArgs {
    setClassLoader(CreateCharacterFragmentArgs::class.java.classLoader)
    val scrollToLevel = if (containsKey("scrollToLevel")) getBoolean("scrollToLevel") else false
    val level = if (containsKey("level")) getString("level") else null
    return CreateCharacterFragmentArgs(scrollToLevel, level)
}
