/*
 * Builds the billing fragment's arguments from a navigation bundle, throwing
 * IllegalArgumentException with a separate message for a missing key and for a null value.
 */
package app.navigation

import android.os.Bundle
import app.paywall.ui.BillingFragment4Args

/**
 * Reads BillingFragment4Args from a bundle; previousScreen is required and non-null.
 */
object BillingArgsParser {
    @JvmStatic
    fun parseArgs(bundle: Bundle): BillingFragment4Args {
        bundle.setClassLoader(BillingFragment4Args::class.java.classLoader)
        // Needed because getString gives null both for an absent key and a stored null.
        if (!bundle.containsKey("previousScreen")) {
            throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
        }
        val previousScreen = bundle.getString("previousScreen")
            ?: throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
        return BillingFragment4Args(previousScreen)
    }
}
