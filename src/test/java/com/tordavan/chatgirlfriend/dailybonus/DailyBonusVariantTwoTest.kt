/*
 * Each test sets the Remote Config JSON before building and seeding its driver, so the app reads
 * DAILY_BONUS_TYPE 2 at start. restore tears the driver down and forgets the config, so later
 * tests get the default type. A fresh streak (day 0, last claim 0) shows DailyBonusDialog2 on
 * launch, while a streak claimed today reaches it only from Home's icon. Coins in the users
 * document are compared before and after each tap.
 */
package com.tordavan.chatgirlfriend.dailybonus

import com.tordavan.chatgirlfriend.forgetRemoteConfig
import com.tordavan.chatgirlfriend.useRemoteConfig
import android.view.View
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import com.tordavan.chatgirlfriend.waitUntil

/** Remote Config's DAILY_BONUS_TYPE 2 picks the second dialog, from the new day's open and from Home's icon. */
@RunWith(RobolectricTestRunner::class)
class DailyBonusVariantTwoTest {

    private lateinit var driver: DailyBonusDriver

    @After
    fun restore() {
        driver.tearDown()
        forgetRemoteConfig()
    }

    @Test
    fun aNewDayOpensTheSecondDialogWhoseCloseClaimsTheFirstTier() {
        useRemoteConfig("{\"DAILY_BONUS_TYPE\": 2}")
        driver = DailyBonusDriver(0, 0).apply { setUp() }
        val dialog = driver.startTo(R.id.dailyBonusDialog2, DailyBonusDialog2::class.java)
        val coins = driver.coins()
        dialog.binding.btnOkay.performClick()
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusReceivedDialog }
        // This is day 1's tier: the close credits 5, as the first dialog does.
        waitUntil { driver.coins() == coins + 5 }
    }

    @Test
    fun theIconOnAClaimedDayShowsTheTimerAndNeitherTheTopIconNorClosingCreditsAnything() {
        useRemoteConfig("{\"DAILY_BONUS_LOGIC\": true, \"DAILY_BONUS_TYPE\": 2}")
        // Day 3 claimed just now means today is already paid, so the icon opens the dialog showing
        // its timer. DAILY_BONUS_LOGIC is set only in this test.
        driver = DailyBonusDriver(3, System.currentTimeMillis()).apply { setUp() }
        val home = driver.startTo(R.id.newMainFragment, NewMainFragment::class.java)
        home.binding.ivDailyBonus.performClick()
        assertEquals(R.id.dailyBonusDialog2, driver.navController.currentDestination?.id)
        waitUntil { true }
        val dialog = driver.shown(DailyBonusDialog2::class.java)
        assertEquals(View.VISIBLE, dialog.binding.tvTimer.visibility)
        val coins = driver.coins()
        // The day was paid: the top icon, which claims, pays nothing either.
        dialog.binding.topIcon.performClick()
        assertEquals(R.id.dailyBonusDialog2, driver.navController.currentDestination?.id)
        dialog.binding.btnOkay.performClick()
        // After a second of idling, Okay has closed the dialog back to Home with the stored day
        // still 3.
        driver.idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.newMainFragment, driver.navController.currentDestination?.id)
        assertEquals(3L, driver.storedDay())
        assertEquals(coins, driver.coins())
    }

    @Test
    fun theUpsellOpensTheRubiesShop() {
        useRemoteConfig("{\"DAILY_BONUS_TYPE\": 2}")
        driver = DailyBonusDriver(0, 0).apply { setUp() }
        val dialog = driver.startTo(R.id.dailyBonusDialog2, DailyBonusDialog2::class.java)
        // The right icon navigates to rubiesFragment at once; the assertion runs with no idling.
        dialog.binding.rightIcon.performClick()
        // The shop screen itself is another job's test.
        assertEquals(R.id.rubiesFragment, driver.navController.currentDestination?.id)
    }
}
