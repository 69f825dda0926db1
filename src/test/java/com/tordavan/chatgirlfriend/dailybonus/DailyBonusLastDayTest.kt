/*
 * Starts from a stored day 6 claimed yesterday, so opening the bonus advances the streak to day 7.
 * The claim must route to dailyBonusReceivedLastDayDialog instead of the usual received dialog,
 * pass an amount of 20 and credit exactly 20 coins.
 */
package com.tordavan.chatgirlfriend.dailybonus

import com.tordavan.chatgirlfriend.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit
import com.tordavan.chatgirlfriend.waitUntil

/** The seventh day of the streak is claimed through its own dialog (the literal action id). */
@RunWith(RobolectricTestRunner::class)
class DailyBonusLastDayTest {

    /**
     * One day before construction lands on the previous UTC day, so day 6 continues rather than
     * resets.
     */
    private val driver = DailyBonusDriver(6, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))

    @After
    fun restore() = driver.tearDown()

    @Test
    fun theLastDayOpensItsOwnDialogAndCreditsItsAmount() {
        driver.setUp()
        val dialog = driver.startToDailyBonus()
        assertEquals(7L, driver.storedDay())
        val coins = driver.coins()
        driver.claim(dialog)
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusReceivedLastDayDialog }
        assertEquals(20L, driver.navController.currentBackStackEntry!!.arguments!!.getLong("amount"))
        waitUntil { driver.coins() == coins + 20 }
    }
}
