package com.tordavan.chatgirlfriend

import android.content.Context
import android.content.SharedPreferences
import android.view.View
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
import java.io.File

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
    endActivities()
    forgetChatStandIn()
    AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
}

/**
 * The app reaches its preferences through AppPreferences, which keeps the store of the process's first App, and
 * through AnalyticsLogger, which asks the current App each time: one store on a device, two once Robolectric has
 * given a later test its own App. Points the current App's "sharedPreferences" at AppPreferences' store.
 */
@Suppress("UNCHECKED_CAST")
fun oneStoreOfPreferences() {
    val application = RuntimeEnvironment.getApplication()
    application.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
    val stores = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache").apply { isAccessible = true }
        .get(null) as Map<String, MutableMap<File, SharedPreferences>>
    stores.getValue(application.packageName)[application.getSharedPreferencesPath("sharedPreferences")] = AppPreferences.preferences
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

/**
 * Taps Eve's row in Home's chats list ([storeCreatedEve] with her chat) and waits for her chat. Home reads the chats
 * and the characters off the main thread, and the row opens a chat only once both hold her: the tap waits for them
 * and for the row's layout.
 */
fun openEvesChat(activity: MainActivity, navController: NavController) {
    evesChatRow(activity).performClick()
    waitUntil { navController.currentDestination?.id == R.id.chatFragment }
}

/** Eve's row in Home's chats list, once the row can open her chat (see [openEvesChat]). */
fun evesChatRow(activity: MainActivity): View {
    val home = home(activity)
    fun row() = home.chatsAdapter.items.indexOfFirst { it.character.id == createdEve.id }
    waitUntil(seen = { "chats listed: " + home.chatsAdapter.items.map { it.character.name } }) {
        row() >= 0 && runCatching { home.characters.any { it.id == createdEve.id } }.getOrDefault(false) &&
            home.binding.rvChats.findViewHolderForAdapterPosition(row()) != null
    }
    return home.binding.rvChats.findViewHolderForAdapterPosition(row())!!.itemView
}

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
