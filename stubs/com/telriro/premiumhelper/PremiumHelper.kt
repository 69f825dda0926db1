// Stand-in for the premium-helper SDK (never published): the entry point the app creates in
// Application.onCreate.
package com.telriro.premiumhelper

import android.app.Application
import android.util.Log
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.performance.StartupPerformanceTracker

class PremiumHelper(
    application: Application,
    configuration: PremiumHelperConfiguration,
) : b_2(application, configuration) {

    object a_2 {
        /**
         * Checks, before the instance is built, that the configured activities are activities.
         */
        @JvmStatic
        fun b(application: Application, configuration: PremiumHelperConfiguration) {
            listOfNotNull(
                configuration.mainActivityClass,
                configuration.introActivityClass,
                configuration.splashActivityClass,
            ).forEach {
                require(android.app.Activity::class.java.isAssignableFrom(it)) {
                    "PremiumHelper: ${it.name} is not an Activity"
                }
            }
            Log.i("PremiumHelper", "configured for ${application.packageName}")
        }
    }

    companion object {
        @JvmField
        val O: Any = b_2.O

        @JvmField
        @Volatile
        var Q: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper =
            Q ?: throw IllegalStateException("PremiumHelper is not initialized")

        /**
         * Starts the instance: initialises the configured ad network, then ends the startup
         * measurement and logs it.
         */
        @JvmStatic
        fun d(premiumHelper: PremiumHelper) {
            premiumHelper.t.initialize(premiumHelper.application, premiumHelper.j)
            val startup = StartupPerformanceTracker.a_2.a().a
            startup?.setPhEndTimestamp(System.currentTimeMillis())
            premiumHelper.n.logEvent("Performance_initialization", startup?.toParams().orEmpty())
            StartupPerformanceTracker.a_2.a().a = null
        }
    }
}
