/*
 * Drives Home's nested toolbar fragment under Robolectric: each test starts a returning user's
 * MainActivity through the splash to Home, then reads or taps views on the toolbar's binding.
 * Level and progress reach the toolbar through the level use case's unlock flow. Rubies come from
 * the user's Firestore document, so the first test waits for the rubies text before it asserts.
 * The purchase flag set by the premium test lives in the premium helper's process-wide preferences
 * and is removed after every test.
 */
package com.tordavan.chatgirlfriend

import android.view.View
import androidx.navigation.NavController
import app.injection.AppComponentImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The toolbar HUD Home carries: level, XP and rubies from the user's data, and its buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeToolbarTest {

    /**
     * Set by startToHomeToolbar; the navigation and started-activity assertions read them, so each
     * test calls it before asserting.
     */
    private lateinit var activity: MainActivity
    private lateinit var navController: NavController

    @Before
    fun returningUser() {
        becomeReturningUser()
    }

    @After
    fun restore() {
        forgetReturningUser()
        // The premium helper's preferences outlive the test's App: without this removal the
        // premium test's flag would hide the settings icon in later tests.
        premiumHelperPreferences().edit().remove("has_active_purchase").commit()
    }

    @Test
    fun hudShowsTheUsersLevelXpAndRubies() {
        val toolbar = startToHomeToolbar()
        val component = (RuntimeEnvironment.getApplication() as App).component as AppComponentImpl
        // Level 2 with three progress entries is what the level text and progress bar assertions
        // below check.
        component.userLevelUseCaseProvider.get().unlockFlow.tryEmit(UserLevelModel(level = 2, progress = listOf(100, 100, 40)))
        // The rubies come from the signed-in user's document in the users collection, and the
        // write reaches the toolbar asynchronously.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!).set(mapOf("coins" to 120L))
        // Runs the main looper and real time in rounds until the rubies text reads 120, failing
        // after 10 s.
        waitUntil { toolbar.binding.coinsText.text.toString() == "120" }
        assertEquals(activity.getString(R.string.label_level, "2"), toolbar.binding.levelText.text.toString())
        // XP: one step per progress entry after the first.
        assertEquals(2, toolbar.binding.progressBar.progress)
        assertEquals(View.VISIBLE, toolbar.binding.navIcon.visibility)
    }

    @Test
    fun rubiesOpensTheRubiesScreen() {
        startToHomeToolbar().binding.firstButton.performClick()
        assertEquals(R.id.rubiesFragment, navController.currentDestination?.id)
    }

    @Test
    fun levelOpensTheLevelsScreen() {
        startToHomeToolbar().binding.onboardingButton.performClick()
        assertEquals(R.id.levelsFragment, navController.currentDestination?.id)
    }

    @Test
    fun settingsIconOpensTheSettingsScreen() {
        startToHomeToolbar().binding.navIcon.performClick()
        // The settings icon starts an activity rather than navigating, so the shadow activity's
        // next started intent is checked, not navController.
        assertEquals(PHSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun settingsIconIsHiddenForPremium() {
        // Written before the activity starts, so the flag is already set when Home and its toolbar
        // are built.
        premiumHelperPreferences().edit().putBoolean("has_active_purchase", true).commit()
        assertEquals(View.GONE, startToHomeToolbar().binding.navIcon.visibility)
    }

    private fun startToHomeToolbar(): ToolbarNestedFragment {
        startToHome().let { activity = it.first; navController = it.second }
        // The toolbar is a child of Home's fragment, not of the nav host, so it is found in Home's
        // child fragment manager by its container id.
        return home(activity).childFragmentManager.findFragmentById(R.id.rtvFragment) as ToolbarNestedFragment
    }
}
