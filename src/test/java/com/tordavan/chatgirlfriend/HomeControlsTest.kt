package com.tordavan.chatgirlfriend

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.config.RemoteConfig
import app.util.AppPreferences
import chatserver.ChatStandInServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home's own controls for a returning user: create, shop, tasks and the daily bonus. */
@RunWith(RobolectricTestRunner::class)
class HomeControlsTest {

    @Before
    fun returningUser() {
        System.setProperty("stubs.chatUrl", "http://127.0.0.1:" + ChatStandInServer.start(0))
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
        AppPreferences.PreferenceAccessor.saveLong(System.currentTimeMillis(), "DAILY_BONUS_LAST_DATE")
    }

    @After
    fun restore() {
        ChatStandInServer.stop()
        // Preferences live as long as the process: the next test starts as a first launch.
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        System.clearProperty("stubs.remoteConfig")
        FirebaseRemoteConfig.getInstance().fetch()
        FirebaseRemoteConfig.getInstance().activate()
    }

    @Test
    fun createOpensCharacterCreation() = assertEquals(R.id.createCharacterFragment, tapOnHome(R.id.firstButton))

    @Test
    fun shopOpensRubies() = assertEquals(R.id.rubiesFragment, tapOnHome(R.id.btnShop))

    @Test
    fun tasksOpenTheCurrentTasksDialog() = assertEquals(R.id.currentTasksDialog, tapOnHome(R.id.secondButton))

    @Test
    fun dailyBonusIconIsHiddenWhenRemoteConfigTurnsTheLogicOff() {
        val (fragment, _) = startToHome()
        // stubs/remote-config.json: DAILY_BONUS_LOGIC false.
        assertEquals(View.GONE, fragment.binding.ivDailyBonus.visibility)
        assertEquals(View.GONE, fragment.binding.tvTimer.visibility)
    }

    @Test
    fun dailyBonusIconShowsItsTimerAndOpensTheBonusWhenTurnedOn() {
        val file = File.createTempFile("remote-config", ".json")
        file.writeText("{\"DAILY_BONUS_LOGIC\": true, \"DAILY_BONUS_TYPE\": 2}")
        file.deleteOnExit()
        System.setProperty("stubs.remoteConfig", file.path)
        FirebaseRemoteConfig.getInstance().fetch()
        FirebaseRemoteConfig.getInstance().activate()
        val (fragment, navController) = startToHome()
        assertEquals(View.VISIBLE, fragment.binding.ivDailyBonus.visibility)
        assertEquals(true, fragment.binding.tvTimer.text.isNotEmpty())
        fragment.binding.ivDailyBonus.performClick()
        // A variant other than 1 opens the second daily bonus dialog.
        assertEquals(R.id.dailyBonusDialog2, navController.currentDestination?.id)
    }

    @Test
    fun aNewUtcDayOpensTheDailyBonus() {
        val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        AppPreferences.PreferenceAccessor.saveLong(yesterday, "DAILY_BONUS_LAST_DATE")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = navController(activity)
        waitUntil { navController.currentDestination?.id !in setOf(R.id.splashScreenFragment, R.id.newMainFragment) }
        // DAILY_BONUS_TYPE 1 picks the first dialog.
        assertEquals(1L, RemoteConfig.RemoteConfigReader.dailyBonusType)
        assertEquals(R.id.dailyBonusDialog1, navController.currentDestination?.id)
    }

    /** Taps [control] on Home and gives the screen the tap navigated to (that screen is its own job's test). */
    private fun tapOnHome(control: Int): Int? {
        val (fragment, navController) = startToHome()
        val button = fragment.requireView().findViewById<View>(control)!!
        // The list buttons stay disabled while the characters load.
        waitUntil { button.isEnabled }
        button.performClick()
        return navController.currentDestination?.id
    }

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController

    private fun startToHome(): Pair<NewMainFragment, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = navController(activity)
        waitUntil { navController.currentDestination?.id != R.id.splashScreenFragment }
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as NewMainFragment to navController
    }
}
