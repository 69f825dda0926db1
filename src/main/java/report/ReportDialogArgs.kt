package report

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation safe argument holder for the `ReportDialog`.
 *
 * This class contains the `characterUrl` argument required to handle reports related to a specific character.
 *
 * @param characterUrl The URL associated with the character being reported.
 */
data class ReportDialogArgs(
    val characterUrl: String
) : NavArgs {

    /**
     * Companion object that provides a factory method for creating [ReportDialogArgs] from a [Bundle].
     */
    companion object {
        /**
         * Creates a [ReportDialogArgs] instance from a given [Bundle].
         *
         * @param bundle The bundle containing the navigation arguments.
         * @throws IllegalArgumentException If `characterUrl` is missing or null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportDialogArgs {
            // Set before reading so any values are unparceled with this class's loader.
            bundle.setClassLoader(ReportDialogArgs::class.java.classLoader)

            // A missing key and a key present with a null value fail separately: the first throws
            // here, the second in requireNotNull below. Both throw IllegalArgumentException.
            val characterUrl =
                if (bundle.containsKey("characterUrl")) bundle.getString(
                    "characterUrl"
                ) else throw IllegalArgumentException(
                    "Required argument \"characterUrl\" is missing and does not have an android:defaultValue"
                )

            requireNotNull(characterUrl) { "Argument \"characterUrl\" is marked as non-null but was passed a null value." }

            return ReportDialogArgs(characterUrl)
        }
    }

}
