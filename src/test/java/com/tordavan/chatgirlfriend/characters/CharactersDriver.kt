package com.tordavan.chatgirlfriend.characters

import com.tordavan.chatgirlfriend.endActivities
import com.tordavan.chatgirlfriend.bindingView
import com.tordavan.chatgirlfriend.forgetRemoteConfig
import com.tordavan.chatgirlfriend.useRemoteConfig
import com.tordavan.chatgirlfriend.forgetChatStandIn
import com.tordavan.chatgirlfriend.useChatStandIn
import com.tordavan.chatgirlfriend.forgetAppDatabase
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * A first launch with Remote Config `{"IS_NEW_ONBOARDING": false}` (the chat stand-in on a free loopback port):
 * the splash routes to the character catalogue. Taps the views of the screens and lets the main looper run.
 */
class CharactersDriver(folder: File) {
    val activity: MainActivity
    val host: NavHostFragment
    val navController: NavController

    init {
        useChatStandIn()
        useRemoteConfig("""{"IS_NEW_ONBOARDING": false}""", File(folder, "remote-config.json"))
        forgetAppDatabase()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        navController = host.navController
        waitFor { navController.currentDestination?.id != R.id.splashScreenFragment }
        assertEquals(R.id.createCharacterFragment, screen)
    }

    /** Ends the run: the next test starts with the default Remote Config, a new database and no created girl. */
    fun stop() {
        endActivities()
        forgetAppDatabase()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        forgetRemoteConfig()
        forgetChatStandIn()
    }

    val screen: Int get() = navController.currentDestination!!.id

    val screenName: String get() = activity.resources.getResourceEntryName(screen)

    val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** The view the current screen's binding holds under [name] (a field, or a nested binding's: "actionBar.title"). */
    fun view(name: String): View = bindingView(fragment, name)

    /** The first card of [list] once laid out. */
    fun firstCard(list: RecyclerView): View {
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Taps the view the current screen's binding names [name]; returns the screen shown then. */
    fun tap(name: String): Int = tap(view(name))

    /** Taps [view] and waits until the screen changes; returns the screen shown then. */
    fun tap(view: View): Int {
        val before = screen
        println("  tap on " + screenName)
        assertEquals(true, view.performClick())
        waitFor { screen != before }
        println("screen: " + screenName)
        return screen
    }

    /** Runs the main looper until [done], at most [seconds], letting 50 ms pass per round on its clock and in real time. */
    fun waitFor(seconds: Int = 5, done: () -> Boolean) {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) { shadowOf(Looper.getMainLooper()).idle(); return }
            Thread.sleep(50)
            ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        }
    }
}
