package com.tordavan.chatgirlfriend.premium

import android.os.Looper
import app.ads.PremiumAdsHelper
import app.character.create.ActionCreateCharacterToSpecialCharacter
import app.support.MainFragmentActions
import com.telriro.premiumhelper.b_2
import com.telriro.premiumhelper.configuration.Configuration
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.tordavan.chatgirlfriend.waitUntil
import com.tordavan.chatgirlfriend.startToHome
import com.tordavan.chatgirlfriend.becomeReturningUser
import com.tordavan.chatgirlfriend.navHost
import com.tordavan.chatgirlfriend.home
import com.tordavan.chatgirlfriend.forgetReturningUser

/** Ads: the start configures AdMob as the ad network; a rewarded unlock gets no fill. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @After
    fun restore() {
        PremiumAdsHelper.adsEnabled = false
        forgetReturningUser()
    }

    @Test
    fun startConfiguresAdMobAsTheAdNetwork() {
        assertEquals("ADMOB", b_2.a_2.a().configuration.get(Configuration.ADS_PROVIDER))
    }

    @Test
    fun rewardedUnlockWithoutFillSaysNoAdAndUnlocksNothing() {
        becomeReturningUser()
        // Ads may be shown: the special character offers its rewarded unlock.
        PremiumAdsHelper.adsEnabled = true
        val (activity, navController) = startToHome()
        val host = navHost(activity)
        MainFragmentActions(home(activity)).onClick()
        waitUntil { navController.currentDestination?.id == R.id.createCharacterFragment }
        navController.navigate(ActionCreateCharacterToSpecialCharacter(special()))
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SpecialCharacterFragment }

        val screen = host.childFragmentManager.primaryNavigationFragment as SpecialCharacterFragment
        assertEquals(activity.getString(R.string.watch_for_rubies), screen.binding.titleText.text.toString())
        screen.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.no_ads_available), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.specialCharacterFragment, navController.currentDestination?.id)
    }

    private fun special() = CharacterForCreatingResponse(
        41, "special", "Nova", "special", "rare", 1, 1, 300, listOf("A special character"), null,
        5, 5, 5, 5, listOf("music")
    )
}
