/*
 * Each test drives MainActivity under Robolectric through DailyBonusDriver. setUp seeds the stored
 * streak day and last-claim time, startToDailyBonus waits for the first bonus dialog, and claim
 * taps its button. The test then compares the users document's coins and the level's
 * collectedDailyBonus with values read before the tap. Coins are waited for rather than asserted
 * at once, because the credit lands after the received dialog opens. restore tears down whichever
 * driver the test left in the field.
 */
package com.tordavan.chatgirlfriend.dailybonus

import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.util.concurrent.TimeUnit
import com.tordavan.chatgirlfriend.waitUntil

/** Home opens the daily bonus on a new UTC day; closing it claims the day's free amount (stand-ins: unpaid). */
@RunWith(RobolectricTestRunner::class)
class DailyBonusClaimTest {

    /**
     * Now minus exactly 24 hours always falls on the previous UTC day, so a stored day 1 claimed
     * then counts as a continued streak rather than a broken one.
     */
    private val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
    /**
     * Day 0 with a last claim at epoch 0 is the first-launch state. The constructor touches
     * nothing, so each test must call setUp itself before starting.
     */
    private var driver = DailyBonusDriver(0, 0)

    @After
    fun restore() = driver.tearDown()

    @Test
    fun claimingOnDayOneAddsTheFreeAmountOnceAndCountsItForLevels() {
        driver.setUp()
        val dialog = driver.startToDailyBonus()
        // Opening the dialog has already moved the stored day from 0 to 1, before any claim.
        assertEquals(1L, driver.storedDay())
        val coins = driver.coins()
        val collected = AppPreferences.PreferenceAccessor.getUserLevel().collectedDailyBonus
        driver.claim(dialog)
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusReceivedDialog }
        assertEquals(5L, driver.navController.currentBackStackEntry!!.arguments!!.getLong("amount"))
        waitUntil { driver.coins() == coins + 5 }
        // The received dialog closes itself after 3 s; nothing is credited a second time.
        driver.idleFor(Duration.ofSeconds(4))
        waitUntil { driver.navController.currentDestination?.id == R.id.newMainFragment }
        // Real time lets work on other threads post back, and the short idle then runs it, so a
        // late second credit would show up before the comparison.
        Thread.sleep(300)
        driver.idleFor(Duration.ofMillis(100))
        assertEquals(coins + 5, driver.coins())
        assertEquals(collected + 1, AppPreferences.PreferenceAccessor.getUserLevel().collectedDailyBonus)
    }

    @Test
    fun homesIconAfterTheClaimOpensTheBonusToLookOnlyAndTodaysTilePaysNothing() {
        driver.setUp()
        val dialog = driver.startToDailyBonus()
        val paid = driver.coins() + 5
        driver.claim(dialog)
        waitUntil { driver.coins() == paid }
        driver.idleFor(Duration.ofSeconds(4))
        waitUntil { driver.navController.currentDestination?.id == R.id.newMainFragment }
        driver.shown(NewMainFragment::class.java).binding.ivDailyBonus.performClick()
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusDialog1 }
        val lookOnly = driver.shown(DailyBonusDialog1::class.java)
        lateinit var freeDays: RecyclerView
        waitUntil {
            freeDays = lookOnly.view?.findViewById(R.id.rvDaysCount2) ?: return@waitUntil false
            freeDays.findViewHolderForAdapterPosition(0) != null
        }
        // Day 1's tile, today's.
        freeDays.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        driver.idleFor(Duration.ofMillis(100))
        // On a day already paid, today's tile leaves the dialog open and the coins at the paid
        // total.
        assertEquals(R.id.dailyBonusDialog1, driver.navController.currentDestination?.id)
        assertEquals(paid, driver.coins())
    }

    @Test
    fun theNextUtcDayAdvancesTheStreakAndPaysThatDaysAmount() {
        // Day 1 last claimed yesterday: opening moves the stored day to 2, and the claim pays 7,
        // more than day 1's 5.
        driver = DailyBonusDriver(1, yesterday).apply { setUp() }
        val dialog = driver.startToDailyBonus()
        assertEquals(2L, driver.storedDay())
        assertEquals(2, dialog.binding.bonusView.currentDay)
        val coins = driver.coins()
        driver.claim(dialog)
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusReceivedDialog }
        waitUntil { driver.coins() == coins + 7 }
    }
}
