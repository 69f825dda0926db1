/*
 * Holds the previous-screen string passed to BillingFragment4 as navigation arguments, and
 * fromBundle hands building an instance from a Bundle to BillingArgsParser.
 */
package app.paywall.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.navigation.BillingArgsParser

data class BillingFragment4Args(
    private val previousScreen: String
) : NavArgs {
    fun getPreviousScreen(): String {
        return previousScreen
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillingFragment4Args {
            return BillingArgsParser.parseArgs(bundle)
        }
    }
}
