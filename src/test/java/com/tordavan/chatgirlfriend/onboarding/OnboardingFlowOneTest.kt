package com.tordavan.chatgirlfriend.onboarding

import com.tordavan.chatgirlfriend.endActivities
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import app.util.AppPreferences
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config
import com.tordavan.chatgirlfriend.forgetAppDatabase
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitForScreenOtherThan

/**
 * Onboarding flow 1 (Remote Config onboarding type 1, stubs/remote-config.json) walked with taps and
 * text from the start, unpaid: the first onboarding paywall after RolePlay, the second after the
 * generated girlfriend, which closes to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardingFlowOneTest {
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private val navController: NavController get() = host.navController

    private fun start() {
        // Preferences live as long as the process: this is a first launch, with no created girl yet.
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        assertEquals(R.id.welcomeFragment, waitForScreenOtherThan(R.id.splashScreenFragment, navController))
    }

    @After
    fun firstLaunchAgain() {
        endActivities()
        // The flow saved its girl: the next test starts with no created girl and a new database.
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        forgetAppDatabase()
    }

    @Test
    fun unpaidUserWalksFlowOneFromTheStartToHomeAndTheNextLaunchOpensHome() {
        start()
        tapAndExpect(R.id.button, R.id.loadsOfDiverseFragment)
        tapAndExpect(R.id.next_button, R.id.rolePlayFragment)
        // No subscription: RolePlay opens the first onboarding paywall; its skip leads on to the name.
        tapAndExpect(R.id.next_button, R.id.onboardingBillingFragment1)
        tapAndExpect(R.id.skipTextView, R.id.userNameFragment)
        screen().findViewById<EditText>(R.id.name_edit_text)!!.setText("Anna")
        tapAndExpect(R.id.next_button, R.id.choosePersonalityFragment)
        assertEquals("Anna", AppPreferences.preferences.getString("USER_NAME", null))
        // The personalities are listed, and a tap picks one.
        val personalities = screen().findViewById<RecyclerView>(R.id.personalityList)!!
        assertEquals(personalities.adapter!!.itemCount, personalities.childCount)
        personalities.getChildAt(1).performClick()
        idle(100)
        assertTrue(personalities.getChildAt(1).isSelected)
        tapAndExpect(R.id.nextButton, R.id.girlfriendHasToBeFragment)
        // Her three qualities are listed.
        assertEquals(3, screen().findViewById<RecyclerView>(R.id.recyclerViewArg)!!.childCount)
        tapAndExpect(R.id.nextBtnHobbies, R.id.onboardingNotificationPermissionFragment)

        // Allow asks the system for POST_NOTIFICATIONS (API 33+) and counts the system dialog.
        tap(R.id.yes_sure_button)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        val counter = activity.getSharedPreferences("NotificationsCount", Context.MODE_PRIVATE)
        assertEquals(1, counter.getInt("SystemDialogCount", 0))
        assertEquals(R.id.onboardingNotificationPermissionFragment, navController.currentDestination?.id)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(R.id.spicyMessagesFragment, waitForScreenOtherThan(R.id.onboardingNotificationPermissionFragment, navController))

        // "Yes, sure" goes on to the generating screen, which counts to 100 % and moves on by itself.
        tapAndExpect(R.id.yes_sure_button, R.id.vallaLixFragment)
        assertEquals(R.id.personalizedAiGirlfriendFragment, waitForScreenOtherThan(R.id.vallaLixFragment, navController))
        // Unpaid, the generated girlfriend leads to the second onboarding paywall (type 2 in the paywall file).
        tapAndExpect(R.id.next_button, R.id.onboardingBillingFragment2)
        // Opening, the paywall logs its event (the analytics stand-in writes it to the log).
        assertTrue("event onb_sec_paywall {item=1}" in ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg })
        assertEquals("$59.99", screen().findViewById<View>(R.id.yearlyPlan)!!.findViewById<TextView>(R.id.planPrice)!!.text.toString())
        tapAndExpect(R.id.btnClose, R.id.newMainFragment)

        // The generated girl counts as created: the next launch opens Home, not the onboarding.
        assertEquals(1L, AppPreferences.PreferenceAccessor.getCreatedGirlCount())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment
        assertEquals(R.id.newMainFragment, waitForScreenOtherThan(R.id.splashScreenFragment, navController))
    }

    @Test
    fun anEmptyNameIsSavedAsThePlaceholderAndTheFlowGoesOn() {
        start()
        navController.navigate(R.id.userNameFragment)
        idle(100)
        screen().findViewById<EditText>(R.id.name_edit_text)!!.setText("")
        tapAndExpect(R.id.next_button, R.id.choosePersonalityFragment)
        assertEquals(activity.getString(R.string.new_user), AppPreferences.preferences.getString("USER_NAME", null))
        // Back on the name screen, the placeholder is not put into the field.
        navController.popBackStack()
        idle(100)
        assertTrue(screen().findViewById<EditText>(R.id.name_edit_text)!!.text.isEmpty())
    }

    @Test
    fun aHardwareEnterOnTheNameSavesItAndMovesOnOnce() {
        start()
        navController.navigate(R.id.userNameFragment)
        idle(100)
        val name = screen().findViewById<EditText>(R.id.name_edit_text)!!
        name.setText("Alex")
        // One press of Enter gives a key-down and a key-up.
        name.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        name.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle(100)
        assertEquals(R.id.choosePersonalityFragment, navController.currentDestination!!.id)
        assertEquals("Alex", AppPreferences.preferences.getString("USER_NAME", null))
    }

    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun tap(id: Int) {
        screen().findViewById<View>(id)!!.performClick()
        idle(100)
    }

    private fun tapAndExpect(id: Int, next: Int) {
        val before = navController.currentDestination!!.id
        screen().findViewById<View>(id)!!.performClick()
        val reached = waitForScreenOtherThan(before, navController)
        assertEquals(activity.resources.getResourceEntryName(next), activity.resources.getResourceEntryName(reached))
    }
}
