/*
 * Drives MainActivity under Robolectric to Home, opens the levels screen with Home's toolbar
 * button, then checks rows of LevelsFragment's list or what their ticket buttons open. Setup and
 * teardown reset the returning-user state, preferences, database and user level, and clear the two
 * last-opened character ids, so no test inherits another's progress or navigation target. The
 * private startToHome stores the started activity that openLevels, backToHome, levelRow and host
 * read, so each test must call it before any of them. levelRow blocks until the requested row's
 * view holder exists and the levels screen is the current destination.
 */
package com.tordavan.chatgirlfriend.levels

import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.becomeReturningUser
import android.view.View
import android.widget.TextView
import com.tordavan.chatgirlfriend.createdEve
import com.tordavan.chatgirlfriend.forgetAppDatabase
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.home
import com.tordavan.chatgirlfriend.oneStoreOfPreferences
import com.tordavan.chatgirlfriend.openEvesChat
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.storeCreatedEve
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.tordavan.chatgirlfriend.waitUntil

/** The levels screen, opened from Home by the toolbar's action, shows the user's counts against each level's targets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LevelsScreenTest {

    @Before
    fun returningUser() {
        becomeReturningUser()
        oneStoreOfPreferences()
        forgetAppDatabase()
        // The level is saved after the other resets, so each test starts from UserLevelModel's
        // defaults; the "2/3" count and the locked third row below rely on that.
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @After
    fun restore() {
        forgetReturningUser()
        // The ticket tests navigate by these two ids, so removing them stops one test's opened
        // character from steering the next; commit() writes synchronously before the next test
        // starts.
        AppPreferences.preferences.edit().remove("LAST_OPENED_DETAIL_CHARACTER_ID").remove("LAST_OPENED_CHAT_CHARACTER_ID").commit()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @Test
    fun sentMessagesMoveTheFirstLevelsMessageCounter() {
        // Must come first: it assigns the activity that every helper below reads.
        val navController = startToHome()
        // The chat counts each sent message through the user-level use case it is injected with.
        val userLevelUseCase = (RuntimeEnvironment.getApplication() as App).appComponent.let {
            (it as app.injection.AppComponentImpl).createUserLevelUseCase()
        }
        // Two counted messages against the first row's target of 3 give the counter "2/3"; this
        // assumes the counter started at 0 from setup.
        userLevelUseCase.increaseLevel()
        userLevelUseCase.increaseLevel()
        openLevels()
        val row = levelRow(navController, 0)
        assertEquals("2/3", row.findViewById<TextView>(R.id.tvProgressFirstCounter)!!.text.toString())
    }

    @Test
    fun aLevelNotYetPassedShowsNoCompletedLabelAndALockedLevelNoCounters() {
        val navController = startToHome()
        openLevels()
        val first = levelRow(navController, 0)
        // A level not yet passed hides its completed label but keeps its counters visible.
        assertEquals(View.GONE, first.findViewById<View>(R.id.tvCompleted)!!.visibility)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.firstCounterContainer)!!.visibility)
        // At level 1, level 3 is more than one above: locked.
        val locked = levelRow(navController, 2)
        // A locked row shows the closed-heart image and hides its counters entirely.
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.levelCloseHeartImageView)!!.visibility)
        assertEquals(View.GONE, locked.findViewById<View>(R.id.firstCounterContainer)!!.visibility)
    }

    @Test
    fun theMessageTicketOpensTheDetailsOfTheLastCharacterWhoseDetailsWereOpened() {
        // Stored before startToHome so the activity that starts already has Eve and her chat to
        // open.
        storeCreatedEve(withChat = true)
        val navController = startToHome()
        // Her details, from her chat's header, are the last opened; then back to Home.
        openEvesChat(activity, navController)
        (host().childFragmentManager.primaryNavigationFragment as ChatFragment).binding.container.performClick()
        waitUntil { navController.currentDestination?.id == R.id.characterDetailsFragment }
        backToHome(navController)
        openLevels()
        // Level 2's first ticket: send 3 messages.
        levelRow(navController, 0).findViewById<View>(R.id.firstBtn)!!.performClick()
        waitUntil { navController.currentDestination?.id == R.id.characterDetailsFragment }
        // The details screen gets the character as the Parcelable argument "character"; comparing
        // ids checks that the ticket picked Eve.
        assertEquals(createdEve.id, navController.currentBackStackEntry!!.arguments!!.getParcelable<AlvoRixModel>("character")!!.id)
    }

    @Test
    fun theGiftTicketForAnyCharacterOpensTheDetailsOfTheLastCharacterChattedWith() {
        storeCreatedEve(withChat = true)
        val navController = startToHome()
        // Her chat is the last opened; then back to Home.
        openEvesChat(activity, navController)
        backToHome(navController)
        openLevels()
        // Level 4's second ticket: send a flower to any character.
        levelRow(navController, 2).findViewById<View>(R.id.secondBtn)!!.performClick()
        waitUntil { navController.currentDestination?.id == R.id.characterDetailsFragment }
        assertEquals(createdEve.id, navController.currentBackStackEntry!!.arguments!!.getParcelable<AlvoRixModel>("character")!!.id)
    }

    @Test
    fun theNewCharacterTicketOpensCharacterCreation() {
        val navController = startToHome()
        openLevels()
        // Level 2's third ticket: create 1 new character.
        levelRow(navController, 0).findViewById<View>(R.id.thirdBtn)!!.performClick()
        waitUntil { navController.currentDestination?.id == R.id.createCharacterFragment }
    }

    /** The user's back until Home shows again. */
    private fun backToHome(navController: NavController) = waitUntil {
        // Each retry presses back only while Home is not current and reports true once it is, so
        // no extra back press happens after Home shows.
        if (navController.currentDestination?.id != R.id.newMainFragment) activity.onBackPressedDispatcher.onBackPressed()
        navController.currentDestination?.id == R.id.newMainFragment
    }

    /** Taps the level button of Home's toolbar. */
    private fun openLevels() {
        lateinit var toolbar: ToolbarNestedFragment
        waitUntil {
            // Returns false while the toolbar fragment is missing or of another type, so waitUntil
            // retries until it is attached and its view has been created.
            toolbar = home(activity).childFragmentManager.findFragmentById(R.id.rtvFragment) as? ToolbarNestedFragment ?: return@waitUntil false
            toolbar.view != null
        }
        toolbar.binding.onboardingButton.performClick()
    }

    private fun levelRow(navController: NavController, position: Int): android.view.View {
        lateinit var list: RecyclerView
        waitUntil {
            val fragment = host().childFragmentManager.primaryNavigationFragment as? LevelsFragment
            list = fragment?.view?.findViewById(R.id.levelList) ?: return@waitUntil false
            // measure(0, 0) is an UNSPECIFIED spec; laying out at 1080×20000 px lets many rows
            // bind at once, and scrollToPosition is a fallback when the requested row still has no
            // holder.
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        // Checked after the wait so that a row found while the wrong screen is current fails the
        // test.
        assertEquals(R.id.levelsFragment, navController.currentDestination?.id)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private lateinit var activity: MainActivity

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment

    /**
     * Destructures the pair returned by the shared startToHome, keeps the activity in the field
     * and returns the NavController.
     */
    private fun startToHome(): NavController =
        com.tordavan.chatgirlfriend.startToHome().let { (started, navController) -> activity = started; navController }
}
