/*
 * Drives the second onboarding flow's question screens through Onboarding2Driver under
 * Robolectric. Each test jumps to a screen by a navigation action or destination id, taps binding
 * views by name, and checks two things: the destination each tap lands on, and the value the
 * screen wrote to AppPreferences. Every test builds its own driver with a fresh folder and an
 * onboarding type (2 or 3), and @After stops it so the next test starts clean. Order matters:
 * after any navigate or popBackStack, waitFor(1) { false } runs the looper so the new screen's
 * binding exists before view() reads it.
 */
package com.tordavan.chatgirlfriend.onboarding2

import android.widget.EditText
import app.util.AppPreferences
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tordavan.chatgirlfriend.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The flow-2 screens that build the user's answers about the girl, entered by the actions the code navigates with;
 * each screen stores its choice on moving on and leads where its code says.
 */
@RunWith(RobolectricTestRunner::class)
class Onboarding2CharacterTest {

    /**
     * Gives each test its own root directory, where the driver writes its remote-config.json;
     * JUnit deletes it after the test.
     */
    @get:Rule
    val temporaryFolder = TemporaryFolder()

    private lateinit var app: Onboarding2Driver

    /** The store the screens write their answers to. */
    private val prefs get() = AppPreferences.preferences

    @After
    fun stop() {
        if (this::app.isInitialized) app.stop()
    }

    @Test
    fun nameAndPronounAndTopicsAreStoredOnTheWayToThePleasantTopics() {
        app = Onboarding2Driver(temporaryFolder.root, 2)
        app.navController.navigate(R.id.action_global_letsCreateYourAiGirlfriendFragment)
        // The condition is never true, so all 20 rounds run: each idles the main looper and
        // advances its clock by 50 ms, one second in all, letting the new screen inflate and run
        // its delayed work.
        app.waitFor(1) { false }
        // tap asserts the click was handled and waits until the destination differs from the one
        // before, so the returned id is where this button leads.
        assertEquals(R.id.userNameFragment2, app.tap("button"))
        (app.view("etYourName") as EditText).setText("Alex")
        assertEquals(R.id.brareLorFragment, app.tap("btnSubmit"))
        assertEquals("Alex", prefs.getString("USER_NAME", null))
        // The first pronoun is preselected; the user picks the second.
        assertEquals(true, app.view("option1.container").isSelected)
        app.view("option2.clickArea").performClick()
        assertEquals(R.id.fenbeVelFragment, app.tap("nextButton"))
        // Stored as a zero-based index: the second option is saved as 1.
        assertEquals(1, prefs.getInt("USER_ONBOARDING_PRONOUN", -1))
        app.view("leRelationshipTips.option").performClick()
        app.view("leToxicRelationship.option").performClick()
        assertEquals(R.id.vulgarAndPleasantFragment, app.tap("btnContinue"))
        // Both picked topics are kept in one comma-separated string of indexes, here 1 and 2.
        assertEquals("1,2", prefs.getString("USER_ONBOARDING_TALK_ABOUT", null))
        // Back on the topics screen, the stored answers are shown again.
        app.navController.popBackStack()
        // popBackStack only changes the back stack; the previous screen's view is rebuilt while
        // the looper runs.
        app.waitFor(1) { false }
        assertEquals(true, app.view("leToxicRelationship.container").isSelected)
        // An unpicked topic stays unselected, so the screen restores only the stored choices.
        assertEquals(false, app.view("leFamilySupport.container").isSelected)
    }

    @Test
    fun interestsConfettiAndPartnerLeadToWhatIsAttractive() {
        app = Onboarding2Driver(temporaryFolder.root, 2)
        // The global action reaches the interests screen directly, without passing the earlier
        // screens.
        app.navController.navigate(R.id.action_global_selectInterestsFragment)
        app.waitFor(1) { false }
        val chips = app.view("cgInterests") as ChipGroup
        (chips.getChildAt(2) as Chip).performClick()
        assertEquals(R.id.confettiFragment, app.tap("btnSubmit"))
        assertEquals("2", prefs.getString("USER_ONBOARDING_INTERESTS", null))
        assertEquals(R.id.partnerHasToBeFragment, app.tap("btnContinue"))
        // Nothing is highlighted before a choice; Next stores the choice made.
        assertEquals(false, app.view("option1.container").isSelected)
        // option3 is saved as 2, again zero-based.
        app.view("option3.clickArea").performClick()
        assertEquals(R.id.mostAttractiveToYouFragment, app.tap("nextButton"))
        assertEquals(2, prefs.getInt("USER_ONBOARDING_PARTNER_HAS_TOBE", -1))
    }

    @Test
    fun whatIsAttractiveIsStoredAndShownOnBack() {
        app = Onboarding2Driver(temporaryFolder.root, 2)
        app.navController.navigate(R.id.action_global_selectInterestsFragment)
        app.waitFor(1) { false }
        // No interest is picked, yet tap still sees the screen change within its 5 seconds, so an
        // empty choice does not block Submit.
        assertEquals(R.id.confettiFragment, app.tap("btnSubmit"))
        assertEquals(R.id.partnerHasToBeFragment, app.tap("btnContinue"))
        assertEquals(R.id.mostAttractiveToYouFragment, app.tap("nextButton"))
        // option2 is stored as the string "1" under its key, not as an int like the pronoun.
        app.view("option2.selectButton").performClick()
        app.tap("continueButton")
        assertEquals("1", prefs.getString("USER_ONBOARDING_ATTRACTIVE_TO_YOU", null))
        app.navController.popBackStack()
        app.waitFor(1) { false }
        // The choice shows as selected on the option's root view, not on a container.
        assertEquals(true, app.view("option2.root").isSelected)
    }

    @Test
    fun aDoubleTapOnTheGoalsContinueStoresThemAndGoesHomeOnce() {
        app = Onboarding2Driver(temporaryFolder.root, 3)
        // navigate(actionId) looks the action up on the current destination and throws
        // IllegalArgumentException if it is not there, so the goal action needs brareLorFragment
        // shown first.
        app.navController.navigate(R.id.brareLorFragment)
        app.navController.navigate(R.id.action_brareLorFragment_to_selectGoalFragment)
        app.waitFor(1) { false }
        app.view("romanceCard.root").performClick()
        // The second touch reaches the same view before the screen changes; the test passes only
        // if the flow still ends on Home with a single goal value "1" stored.
        app.doubleTap("continueButton")
        assertEquals(R.id.newMainFragment, app.screen)
        assertEquals("1", prefs.getString("USER_ONBOARDING_GOAL", null))
    }

    @Test
    fun pronounToGoalsEndsAtHomeAndDiverseLeadsThroughRolePlayToCreation() {
        app = Onboarding2Driver(temporaryFolder.root, 3)
        // With type 3 the driver leaves the splash on welcomeFragment2.
        assertEquals(R.id.welcomeFragment2, app.screen)
        app.navController.navigate(R.id.action_welcomeFragment2_to_loadsOfDiverseFragment2)
        app.waitFor(1) { false }
        assertEquals(R.id.rolePlayFragment2, app.tap("button"))
        assertEquals(R.id.createCharacterFragment, app.tap("continueButton"))

        app.navController.navigate(R.id.brareLorFragment)
        app.navController.navigate(R.id.action_brareLorFragment_to_selectGoalFragment)
        app.waitFor(1) { false }
        app.view("romanceCard.root").performClick()
        // The card's click marks its inner itemLayout as selected.
        assertEquals(true, app.view("romanceCard.itemLayout").isSelected)
        // Home whatever is picked (the navigation itself: Home's own screen is not part of this flow).
        app.view("continueButton").performClick()
        // The click is made without tap, and the destination is read at once after it.
        assertEquals(R.id.newMainFragment, app.screen)
    }
}
