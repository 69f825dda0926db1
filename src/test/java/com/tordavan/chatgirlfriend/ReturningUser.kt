package com.tordavan.chatgirlfriend

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.util.AppPreferences
import chatserver.ChatStandInServer
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/**
 * A returning user (one created girl) whose daily bonus was already shown today, so the splash opens Home and
 * Home stays on screen; the chat stand-in serves on a free loopback port.
 */
fun becomeReturningUser() {
    System.setProperty("stubs.chatUrl", "http://127.0.0.1:" + ChatStandInServer.start(0))
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
    AppPreferences.PreferenceAccessor.saveLong(System.currentTimeMillis(), "DAILY_BONUS_LAST_DATE")
}

/** Preferences live as long as the process: the next test starts as a first launch. */
fun forgetReturningUser() {
    ChatStandInServer.stop()
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
}

/** Starts MainActivity and waits until the splash has opened Home. */
fun startToHome(): Pair<MainActivity, NavController> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val navController = navHost(activity).navController
    waitUntil { navController.currentDestination?.id != R.id.splashScreenFragment }
    assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
    return activity to navController
}

fun navHost(activity: MainActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment

fun home(activity: MainActivity) = navHost(activity).childFragmentManager.primaryNavigationFragment as NewMainFragment
