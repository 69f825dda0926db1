/*
 * Typed navigation arguments for the billing onboarding screen, holding the name of the previous
 * screen and rebuilt from a Bundle by fromBundle.
 */
package app.billing.onboarding

import android.os.Bundle

data class Onboarding2BillingFragmentArgs(
    val previousScreen: String
) : androidx.navigation.NavArgs {
    override fun toString(): String {
        return "Onboarding2BillingFragment9Args(previousScreen=" + previousScreen + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Onboarding2BillingFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(Onboarding2BillingFragmentArgs::class.java.getClassLoader())

            val result: Onboarding2BillingFragmentArgs
            // A missing key and a key mapped to null both throw IllegalArgumentException, so a
            // returned instance always holds a non-null previousScreen.
            if (bundle.containsKey("previousScreen")) {
                val previousScreen = bundle.getString("previousScreen")
                if (previousScreen == null) {
                    throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
                }
                result = Onboarding2BillingFragmentArgs(previousScreen)
            } else {
                throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
            }

            return result
        }
    }
}
