package com.tordavan.chatgirlfriend.premium

import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.configuration.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads: the start configures AdMob as the ad network. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun startConfiguresAdMobAsTheAdNetwork() {
        assertEquals("ADMOB", b_2.a_2.a().configuration.get(Configuration.ADS_PROVIDER))
    }
}
