package com.tordavan.chatgirlfriend.dailybonus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.home
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * The daily bonus ticket ("collect your first daily bonus", level 4) of the tasks dialog and of Levels, for a
 * returning user who has not received a bonus yet (Home did not open it today). From the tasks dialog the first
 * claim pays the day's amount and counts it for levels; the next open that day is to look only and pays nothing.
 * Levels' ticket opens the bonus to look only.
 */
@RunWith(RobolectricTestRunner::class)
class DailyBonusFromTicketsTest {

    private val driver = DailyBonusDriver(0, System.currentTimeMillis())

    @After
    fun restore() {
        driver.tearDown()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @Test
    fun theTasksDialogsTicketPaysTheDayOnce() {
        val tasks = openTasks()
        claimsOnceADay(R.id.currentTasksDialog) { tasks.requireView().findViewById<View>(R.id.thirdBtn)!!.performClick() }
    }

    @Test
    fun theTasksDialogsCollectButtonPaysTheDayOnce() {
        val tasks = openTasks()
        claimsOnceADay(R.id.currentTasksDialog) { tasks.requireView().findViewById<View>(R.id.collectBonusButton)!!.performClick() }
    }

    @Test
    fun theLevelsTicketOpensTheBonusToLookOnly() {
        start()
        lateinit var toolbar: ToolbarNestedFragment
        waitUntil {
            toolbar = home(activity()).childFragmentManager.findFragmentById(R.id.rtvFragment) as? ToolbarNestedFragment ?: return@waitUntil false
            toolbar.view != null
        }
        toolbar.binding.onboardingButton.performClick()
        lateinit var list: RecyclerView
        waitUntil {
            list = driver.shown(LevelsFragment::class.java).view?.findViewById(R.id.levelList) ?: return@waitUntil false
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            if (list.findViewHolderForAdapterPosition(2) == null) list.scrollToPosition(2)
            list.findViewHolderForAdapterPosition(2) != null
        }
        // Level 4's third ticket.
        looksOnly(R.id.levelsFragment) { list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.thirdBtn)!!.performClick() }
    }

    private fun start() {
        driver.setUp()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel(level = 3))
        driver.startTo(R.id.newMainFragment, NewMainFragment::class.java)
    }

    /** Starts at Home and taps its tasks button. */
    private fun openTasks(): CurrentTasksDialog {
        start()
        val tasksButton = driver.shown(NewMainFragment::class.java).requireView().findViewById<View>(R.id.secondButton)!!
        waitUntil { tasksButton.isEnabled }
        tasksButton.performClick()
        waitUntil { driver.shown(CurrentTasksDialog::class.java).view != null }
        return driver.shown(CurrentTasksDialog::class.java)
    }

    private fun activity() = driver.shown(NewMainFragment::class.java).requireActivity() as com.tordavan.chatgirlfriend.presentation.ui.MainActivity

    /** Opens the bonus by [openBonus] from [opener] twice, closing it each time: the first close pays day 1's 5 rubies. */
    private fun claimsOnceADay(opener: Int, openBonus: () -> Unit) {
        val coins = driver.coins()
        val collected = AppPreferences.PreferenceAccessor.getUserLevel().collectedDailyBonus
        openBonus()
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusDialog1 }
        driver.claim(driver.shown(DailyBonusDialog1::class.java))
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusReceivedDialog }
        waitUntil { driver.coins() == coins + 5 }
        assertEquals(1L, driver.storedDay())
        assertEquals(collected + 1, AppPreferences.PreferenceAccessor.getUserLevel().collectedDailyBonus)
        // The received dialog closes itself after 3 s.
        driver.idleFor(Duration.ofSeconds(4))
        waitUntil { driver.navController.currentDestination?.id == opener }
        looksOnly(opener, openBonus)
    }

    /** Opens the bonus by [openBonus] from [opener] and taps today's tile: it closes back to [opener] and pays nothing. */
    private fun looksOnly(opener: Int, openBonus: () -> Unit) {
        val coins = driver.coins()
        val day = driver.storedDay()
        openBonus()
        waitUntil { driver.navController.currentDestination?.id == R.id.dailyBonusDialog1 }
        val lookOnly = driver.shown(DailyBonusDialog1::class.java)
        waitUntil { lookOnly.view != null }
        driver.claim(lookOnly)
        driver.idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        driver.idleFor(Duration.ofMillis(100))
        assertEquals(opener, driver.navController.currentDestination?.id)
        assertEquals(day, driver.storedDay())
        assertEquals(coins, driver.coins())
    }
}
