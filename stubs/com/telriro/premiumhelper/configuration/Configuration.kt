// Stand-in for the premium-helper SDK (never published): its configuration, read from the values
// the app passes in PremiumHelperConfiguration, with a forced source a debug screen can set.
package com.telriro.premiumhelper.configuration

import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class Configuration(
    private val appConfiguration: PremiumHelperConfiguration,
    @JvmField val preferences: Preferences,
) {
    /**
     * A named setting and the value it has when the app gives none.
     */
    class ConfigParam<T : Any>(val key: String, val defaultValue: T)

    /**
     * The source a debug screen forces remote values from; null when none is forced.
     */
    @JvmField
    var forcedConfigSource: Any? = null

    /** The configuration the app handed over at startup. */
    val appConfig: PremiumHelperConfiguration
        get() = appConfiguration

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(param: ConfigParam<T>): T {
        val raw = appConfiguration.appConfigValues[param.key] ?: return param.defaultValue
        return when (param.defaultValue) {
            is Boolean -> (raw.equals("true", ignoreCase = true) || raw == "1") as T
            is Long -> (raw.toLongOrNull() ?: param.defaultValue) as T
            is Int -> (raw.toIntOrNull() ?: param.defaultValue) as T
            is Double -> (raw.toDoubleOrNull() ?: param.defaultValue) as T
            else -> raw as T
        }
    }

    fun f(param: ConfigParam<*>): Any = get(param)

    companion object {
        @JvmField
        val PH_IS_PAYWALL_FULLSCREEN = ConfigParam("is_paywall_fullscreen", false)

        @JvmField
        val TERMS_CONDITIONS_URL = ConfigParam("terms_conditions_url", "")

        @JvmField
        val PRIVACY_URL = ConfigParam("privacy_url", "")

        /** "ADMOB" or "APPLOVIN": the ad network the SDK initialises; any other value, none. */
        @JvmField
        val ADS_PROVIDER = ConfigParam("ads_provider", "")
    }
}
