/*
 * Checks Home's buttons for a returning user: create and shop navigate, while tasks and the daily
 * bonus open dialogs and re-enable once these close. Each test starts MainActivity through
 * startToHome, waits for the control to be enabled, clicks it and reads the NavController's
 * current destination. Tests that change the remote config call useRemoteConfig before the
 * activity starts. restore undoes both the returning user and the remote config after every test.
 */
package com.tordavan.chatgirlfriend

import android.view.View
import app.config.RemoteConfig
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home's own controls for a returning user: create, shop, tasks and the daily bonus. */
@RunWith(RobolectricTestRunner::class)
class HomeControlsTest {

    /**
     * Runs before each test so the splash sends the activity to Home.
     */
    @Before
    fun returningUser() {
        becomeReturningUser()
    }

    /**
     * Runs after each test, including those that never changed the remote config.
     */
    @After
    fun restore() {
        forgetReturningUser()
        forgetRemoteConfig()
    }

    /**
     * firstButton is Home's create control.
     */
    @Test
    fun createOpensCharacterCreation() = assertEquals(R.id.createCharacterFragment, tapOnHome(R.id.firstButton))

    @Test
    fun shopOpensRubies() = assertEquals(R.id.rubiesFragment, tapOnHome(R.id.btnShop))

    @Test
    fun tasksOpenTheCurrentTasksDialogAndWorkAgainOnceItCloses() {
        val (activity, navController) = startToHome()
        // secondButton is the tasks control.
        val tasks = home(activity).binding.secondButton
        // The button is disabled while the characters load; clicking earlier would do nothing.
        waitUntil { tasks.isEnabled }
        tasks.performClick()
        assertEquals(R.id.currentTasksDialog, navController.currentDestination?.id)
        val fragments = navHost(activity).childFragmentManager
        // The dialog fragment is added later than the navigation; its view existing means it is
        // shown.
        waitUntil { (fragments.fragments.lastOrNull() as? CurrentTasksDialog)?.view != null }
        val dialog = fragments.fragments.last() as CurrentTasksDialog
        // Home keeps the button disabled while the dialog is up, so a second tap cannot open it
        // twice.
        assertFalse(tasks.isEnabled)
        // Back closes the dialog; Home's buttons follow it.
        @Suppress("DEPRECATION")
        dialog.requireDialog().onBackPressed()
        // Lets the dismissal and the navigation back to Home run before the checks.
        idle()
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        assertTrue(tasks.isEnabled)
    }

    @Test
    fun dailyBonusIconIsHiddenWhenRemoteConfigTurnsTheLogicOff() {
        // No useRemoteConfig here, so the config read comes from the default stub.
        val fragment = home(startToHome().first)
        // stubs/remote-config.json: DAILY_BONUS_LOGIC false.
        assertEquals(View.GONE, fragment.binding.ivDailyBonus.visibility)
        assertEquals(View.GONE, fragment.binding.tvTimer.visibility)
    }

    @Test
    fun dailyBonusIconShowsItsTimerAndOpensTheBonusWhenTurnedOn() {
        // The config is set before the activity starts, so Home reads it on its first layout.
        useRemoteConfig("{\"DAILY_BONUS_LOGIC\": true, \"DAILY_BONUS_TYPE\": 2}")
        val (activity, navController) = startToHome()
        val fragment = home(activity)
        assertEquals(View.VISIBLE, fragment.binding.ivDailyBonus.visibility)
        // A non-empty timer text shows the countdown was filled in when the logic is on.
        assertEquals(true, fragment.binding.tvTimer.text.isNotEmpty())
        fragment.binding.ivDailyBonus.performClick()
        // A variant other than 1 opens the second daily bonus dialog.
        assertEquals(R.id.dailyBonusDialog2, navController.currentDestination?.id)
    }

    @Test
    fun dailyBonusIconWorksAgainOnceItsDialogCloses() {
        useRemoteConfig("{\"DAILY_BONUS_LOGIC\": true, \"DAILY_BONUS_TYPE\": 2}")
        val (activity, navController) = startToHome()
        // The same icon view is checked before and after the dialog, so Home's own view is what
        // re-enables.
        val icon = home(activity).binding.ivDailyBonus
        icon.performClick()
        assertEquals(R.id.dailyBonusDialog2, navController.currentDestination?.id)
        val fragments = navHost(activity).childFragmentManager
        waitUntil { (fragments.fragments.lastOrNull() as? DailyBonusDialog2)?.view != null }
        // While the dialog is shown, the icon is disabled.
        assertFalse(icon.isEnabled)
        @Suppress("DEPRECATION")
        (fragments.fragments.last() as DailyBonusDialog2).requireDialog().onBackPressed()
        idle()
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        assertTrue(icon.isEnabled)
    }

    @Test
    fun aNewUtcDayOpensTheDailyBonus() {
        // Exactly 24 h earlier always falls on the previous UTC day, since each UTC day is 24 h
        // long, so the bonus counts as due.
        val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        // Stored before the activity is built, so the splash finds yesterday's date already saved.
        AppPreferences.PreferenceAccessor.saveLong(yesterday, "DAILY_BONUS_LAST_DATE")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = navHost(activity).navController
        // Leaving both the splash and Home means a dialog has been opened on top of them.
        waitUntil { navController.currentDestination?.id !in setOf(R.id.splashScreenFragment, R.id.newMainFragment) }
        // DAILY_BONUS_TYPE 1 picks the first dialog.
        assertEquals(1L, RemoteConfig.RemoteConfigReader.dailyBonusType)
        assertEquals(R.id.dailyBonusDialog1, navController.currentDestination?.id)
    }

    /** Taps [control] on Home and gives the screen the tap navigated to (that screen is its own job's test). */
    private fun tapOnHome(control: Int): Int? {
        // Each call starts its own activity, so every control is tested from a fresh Home.
        val (activity, navController) = startToHome()
        val button = home(activity).requireView().findViewById<View>(control)!!
        // The list buttons stay disabled while the characters load.
        waitUntil { button.isEnabled }
        button.performClick()
        // Null if the NavController has no current destination.
        return navController.currentDestination?.id
    }

}
