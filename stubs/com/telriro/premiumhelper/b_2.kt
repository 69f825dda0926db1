// Stand-in for the premium-helper SDK (never published): the SDK's main object under its
// minified name (the app reaches it as b_2.a_2.a()); PremiumHelper is the same object under its
// own name. It answers unpaid: e.h() ("has active purchase") is false.
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.telriro.premiumhelper.ads.AdManager
import com.telriro.premiumhelper.ads.InterstitialManager
import com.telriro.premiumhelper.ads.RewardedAds
import com.telriro.premiumhelper.analytics.Analytics
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.support.SupportHelper
import com.telriro.premiumhelper.ui.rate.RateHelper

open class b_2(
    @JvmField val application: Application,
    @JvmField val appConfiguration: PremiumHelperConfiguration,
) {
    @JvmField
    val e = Preferences(application)

    @JvmField
    val j = Configuration(appConfiguration, e)

    @JvmField
    val n = Analytics()

    @JvmField
    val t = AdManager()

    @JvmField
    val J = InterstitialManager()

    @JvmField
    val F = RewardedAds()

    @JvmField
    val G = SupportHelper()

    @JvmField
    val f = RateHelper(e)

    @JvmField
    val v: RateHelper = f

    @JvmField
    val L: SupportHelper = G

    val preferences: Preferences
        get() = e

    val configuration: Configuration
        get() = j

    val analytics: Analytics
        get() = n

    /**
     * Opens the privacy policy page the app configured.
     */
    fun h(activity: Activity) {
        openUrl(activity, j.get(Configuration.PRIVACY_URL))
    }

    /**
     * Opens the terms and conditions page the app configured.
     */
    fun i(activity: Activity) {
        openUrl(activity, j.get(Configuration.TERMS_CONDITIONS_URL))
    }

    private fun openUrl(activity: Activity, url: String) {
        if (url.isEmpty()) {
            Log.w("PremiumHelper", "no url configured")
            return
        }
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    object a_2 {
        @JvmStatic
        fun a(): b_2 = PremiumHelper.Q ?: throw IllegalStateException("PremiumHelper is not initialized")
    }

    companion object {
        /**
         * The lock the app holds while it creates the instance.
         */
        @JvmField
        val O: Any = Any()
    }
}
