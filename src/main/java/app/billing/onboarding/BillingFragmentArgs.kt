/*
 * Rebuilds the billing screen's navigation argument from a Bundle. fromBundle requires a non-null
 * previousScreen string and throws IllegalArgumentException when it is absent or null.
 */
package app.billing.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingFragmentArgs(val previousScreen: String) : NavArgs {
    override fun toString(): String = "Onboarding2BillingFragment1Args(previousScreen=$previousScreen)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFragmentArgs {
            bundle.classLoader = BillingFragmentArgs::class.java.classLoader
            // A missing key and a null value fail separately. There is no default value, so
            // callers must always put previousScreen into the bundle.
            if (bundle.containsKey("previousScreen")) {
                val previousScreen = bundle.getString("previousScreen")
                if (previousScreen == null) {
                    throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
                } else {
                    return BillingFragmentArgs(previousScreen)
                }
            } else {
                throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
