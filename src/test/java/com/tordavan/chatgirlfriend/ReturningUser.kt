package com.tordavan.chatgirlfriend

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.database.MessageItem
import app.injection.AppComponentImpl
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A returning user (one created girl) whose daily bonus was already shown today, so the splash opens Home and
 * Home stays on screen; the chat stand-in serves on a free loopback port.
 */
fun becomeReturningUser() {
    useChatStandIn()
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
    AppPreferences.PreferenceAccessor.saveLong(System.currentTimeMillis(), "DAILY_BONUS_LAST_DATE")
}

/** Preferences live as long as the process: the next test starts as a first launch. */
fun forgetReturningUser() {
    forgetChatStandIn()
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

/** A created character, Eve (id 7), as the Home, details and push tests store her. */
val createdEve = AlvoRixModel(7, "https://media.example/appromantic/3/ava3.jpg", "https://media.example/appromantic/3/", false, "Eve", flirty = 5, emotional = 5, optimistic = 5, gentle = 5)

/** Stores [createdEve] through the app's characters repository; [withChat] adds one message from her. */
fun storeCreatedEve(withChat: Boolean = false) {
    val repository = ((RuntimeEnvironment.getApplication() as App).component as AppComponentImpl).charactersRepositoryProvider.get()
    repository.createdGirlsDao.insertMessage(repository.characterMapper.alvoRixModelToDbo(createdEve))
    if (withChat) runBlocking {
        repository.createdGirlsDao.insertMessage(
            MessageItem(7, 1_000L, "Hi there", "", false, false, false, "", 0, 0, false, false, false, null, false)
        )
    }
}
