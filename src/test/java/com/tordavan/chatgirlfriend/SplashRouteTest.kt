package com.tordavan.chatgirlfriend

import app.splash.FinishedState
import com.tordavan.chatgirlfriend.characters.CharactersDriver
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The splash routes by its own rule whenever it is shown finished: on a resume after its count, and when returned to. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    @get:Rule val folder = TemporaryFolder()
    private var driver: CharactersDriver? = null

    @After
    fun restore() {
        if (driver != null) driver!!.stop() else forgetReturningUser()
    }

    @Test
    fun aReturningUserBackFromTheBackgroundAfterTheCountReachesHome() {
        becomeReturningUser()
        // The app goes to the background as soon as the splash starts counting (about a second).
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().pause().stop()
        val activity = controller.get()
        waitUntil { activity.viewModel.scope.value is FinishedState }
        idle()
        assertEquals(R.id.splashScreenFragment, navHost(activity).navController.currentDestination?.id)
        controller.restart().resume()
        waitUntil { navHost(activity).navController.currentDestination?.id != R.id.splashScreenFragment }
        assertEquals(R.id.newMainFragment, navHost(activity).navController.currentDestination?.id)
    }

    @Test
    fun backFromTheFirstLaunchsCatalogueRoutesAgain() {
        val driver = CharactersDriver(folder.root).also { driver = it }
        driver.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.splashScreenFragment, driver.screen)
        driver.waitFor { driver.screen == R.id.createCharacterFragment }
        assertEquals(R.id.createCharacterFragment, driver.screen)
    }
}
