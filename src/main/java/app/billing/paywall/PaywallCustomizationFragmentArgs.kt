/*
 * Carries the required navigation argument previousScreen and rebuilds it from a Bundle.
 */
package app.billing.paywall

import android.os.Bundle
import androidx.navigation.NavArgs as FragmentArgs

data class PaywallCustomizationFragmentArgs(
    val previousScreen: String
) : FragmentArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallCustomizationFragmentArgs {
            // The bundle uses this class's loader before any value is read.
            bundle.setClassLoader(PaywallCustomizationFragmentArgs::class.java.classLoader)

            // Check for required argument
            if (!bundle.containsKey("previousScreen")) {
                throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
            }

            // A missing key and a key mapped to null fail separately, each with its own
            // IllegalArgumentException message.
            val previousScreen = bundle.getString("previousScreen")
                ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")

            return PaywallCustomizationFragmentArgs(previousScreen)
        }
    }
}
