/*
 * Reads the billing fragment's "source" navigation argument out of a Bundle.
 */
package billing

import android.os.Bundle
import androidx.navigation.NavArgs

data class BillingFragmentArgs(
    val source: String = "default"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFragmentArgs {
            // Sets the Bundle's class loader first, before any value is unparcelled.
            bundle.setClassLoader(BillingFragmentArgs::class.java.classLoader)
            // Absent key gives "default"; a present key holding null throws
            // IllegalArgumentException rather than defaulting.
            val __source = if (bundle.containsKey("source")) {
                bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                "default"
            }
            return BillingFragmentArgs(__source)
        }
    }
}
