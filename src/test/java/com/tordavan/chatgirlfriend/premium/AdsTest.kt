package com.tordavan.chatgirlfriend.premium

import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.configuration.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ads: the start initialises the network the app's configuration names. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun startInitialisesAdMobAsTheConfigurationNamesAndNotAppLovin() {
        val application = RuntimeEnvironment.getApplication()
        assertEquals("ADMOB", b_2.a_2.a().configuration.get(Configuration.ADS_PROVIDER))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MobileAds.isInitialized())
        assertFalse(AppLovinSdk.getInstance(application).isInitialized)
    }
}
