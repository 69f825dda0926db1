/*
 * Opens the current tasks dialog from Home's tasks button as a returning user whose saved level
 * has one sent message. The first ticket's counter reads "1/3". Its button leads to character
 * details, and the third ticket's button leads to character creation. openTasks starts the app,
 * waits until the button is enabled, taps it, and waits until the dialog is the host's last
 * fragment with a view. Then it checks the destination.
 */
package com.tordavan.chatgirlfriend.levels

import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.becomeReturningUser
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tordavan.chatgirlfriend.navHost
import com.tordavan.chatgirlfriend.startToHome
import com.tordavan.chatgirlfriend.waitUntil

/** The current tasks dialog, opened by Home's tasks button: its tickets show the user's counts and lead where they say. */
@RunWith(RobolectricTestRunner::class)
class CurrentTasksTest {

    @Before
    fun returningUser() {
        becomeReturningUser()
        // Saved before startToHome in each test, so the dialog counts this one sent message.
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel(currentSendMessages = 1))
    }

    @After
    fun restore() {
        forgetReturningUser()
        // Puts back a fresh level so the count does not carry into other tests.
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @Test
    fun theMessageTicketShowsTheSentCountAndOpensTheLastCharactersDetails() {
        val (dialog, navController) = openTasks()
        // Level 2's first ticket: send 3 messages.
        assertEquals("1/3", dialog.requireView().findViewById<TextView>(R.id.firstCounterTextView)!!.text.toString())
        // The message ticket's button leads to the details of the last character.
        dialog.requireView().findViewById<View>(R.id.firstBtn)!!.performClick()
        waitUntil { navController.currentDestination?.id == R.id.characterDetailsFragment }
    }

    @Test
    fun theNewCharacterTicketOpensCharacterCreation() {
        val (dialog, navController) = openTasks()
        // The third ticket is the new-character task.
        dialog.requireView().findViewById<View>(R.id.thirdBtn)!!.performClick()
        waitUntil { navController.currentDestination?.id == R.id.createCharacterFragment }
    }

    private fun openTasks(): Pair<CurrentTasksDialog, NavController> {
        val (activity, navController) = startToHome()
        val host = navHost(activity)
        // Found through the whole activity rather than through Home's fragment.
        val tasksButton = activity.findViewById<View>(R.id.secondButton)!!
        waitUntil { tasksButton.isEnabled }
        tasksButton.performClick()
        // The dialog counts as open once it is the host's last fragment and its view exists.
        waitUntil { (host.childFragmentManager.fragments.lastOrNull() as? CurrentTasksDialog)?.view != null }
        assertEquals(R.id.currentTasksDialog, navController.currentDestination?.id)
        // The same last fragment the wait above found.
        return host.childFragmentManager.fragments.last() as CurrentTasksDialog to navController
    }
}
