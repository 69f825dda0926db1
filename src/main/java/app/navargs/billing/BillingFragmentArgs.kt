/*
 * Reads the required previousScreen navigation argument from a Bundle into a data class. It fails
 * fast with IllegalArgumentException when the key is absent or its value is null.
 */
package app.navargs.billing

import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingFragmentArgs(
    val previousScreen: String
) : NavArgs {
    override fun toString(): String = "UnBlurBillingFragmentArgs(previousScreen=$previousScreen)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFragmentArgs {
            bundle.classLoader = BillingFragmentArgs::class.java.classLoader
            // A key that is present but holds a null value passes this check and is rejected below
            // instead.
            val previousScreen: String? = if (bundle.containsKey("previousScreen")) {
                bundle.getString("previousScreen")
            } else {
                throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
            }

            return BillingFragmentArgs(
                previousScreen = previousScreen ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
