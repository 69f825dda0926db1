// Stand-in for the premium-helper SDK (never published): the keys of its own settings that the
// ad setup reads from the configuration.
package premium

import com.telriro.premiumhelper.configuration.Configuration

object ConfigKeys {
    /** Whether interstitial ads play muted; off unless the app's configuration says so. */
    @JvmField
    val PH_INTERSTITIAL_MUTED = Configuration.ConfigParam("interstitial_muted", false)
}
