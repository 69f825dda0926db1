/*
 * Rebuilds the paywall's navigation arguments from a Bundle; screen defaults to "default" when its
 * key is absent.
 */
package paywall

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaywallArgs(
    val screen: String = "default"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaywallArgs {
            bundle.setClassLoader(PaywallArgs::class.java.classLoader)
            // A present key that holds null throws IllegalArgumentException instead of falling
            // back to the default.
            val __screen = if (bundle.containsKey("screen")) {
                bundle.getString("screen")
                    ?: throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
            } else {
                "default"
            }
            return PaywallArgs(__screen)
        }
    }
}
