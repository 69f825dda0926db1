/*
 * Rebuilds the required previousScreen navigation argument from a Bundle as a NavArgs data class.
 * fromBundle rejects a bundle that lacks the key or holds null under it.
 */
package app.billing.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingFragmentArgs2(
    val previousScreen: String,
) : NavArgs {
    override fun toString(): String = "Onboarding2BillingFragment7Args(previousScreen=$previousScreen)"

    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFragmentArgs2 {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // parcelled values resolve against the app's classes.
            bundle.classLoader = BillingFragmentArgs2::class.java.classLoader
            val __previousScreen : String
            // A missing key and a null value are separate failures, and both throw
            // IllegalArgumentException with different messages.
            if (bundle.containsKey("previousScreen")) {
                __previousScreen = bundle.getString("previousScreen")
                    ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
            }
            return BillingFragmentArgs2(__previousScreen)
        }
    }
}
