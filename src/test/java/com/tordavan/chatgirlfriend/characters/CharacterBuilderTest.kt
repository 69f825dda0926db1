/*
 * Walks the character builder by real taps, typed text and touch events, with CharactersDriver
 * holding the activity and looking views up by name. buildFromCatalogue takes one pass from the
 * catalogue's first card to the new chat and returns the character handed to that chat. The tests
 * compare it with what the repository stored, with Home's carousel, or with the user level and the
 * Firestore ruby balance. Some tests navigate straight to the naming step and read that step's
 * view model. After each test the driver is stopped and the saved user level reset, because
 * preferences outlive the test's App.
 */
package com.tordavan.chatgirlfriend.characters

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.injection.AppComponentImpl
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import com.tordavan.chatgirlfriend.waitUntil
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallerycustomization.GalleryCustomizationFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_girl.NameForGirlFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The catalogue's free character "Emma" (level 1) run through the builder as the screens join it:
 * name, traits (the sliders count 0–10), interests, relationship, bio, the loading screen and the
 * result, whose create button saves the character and opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterBuilderTest {
    /**
     * Gives each test's driver its own folder, deleted after the test.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * Built inside each test, after any preferences the test sets, so the app starts with them
     * already in place.
     */
    private lateinit var driver: CharactersDriver

    @After fun stop() {
        driver.stop()
        // The user level lives in preferences for the whole process, so the level test's progress
        // would otherwise carry into later tests.
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @Test
    fun twoCharactersBuiltFromTheCatalogueAreEachSavedOnce() {
        driver = CharactersDriver(folder.root)
        // The refused name makes the naming step show its toast and stay put before Luna is typed.
        val luna = buildFromCatalogue(typedName = "Luna", flirty = 7, refusedName = "naked")
        // sliderOne set flirty to 7, and sliderFour, touched at 2 in buildFromCatalogue, set
        // gentle.
        assertEquals(listOf("Luna", 7, 2), listOf(luna.name, luna.flirty, luna.gentle))
        // Back from the new chat leaves the builder: the catalogue shows again, not the result screen.
        assertEquals(R.id.createCharacterFragment, driver.tap("backButton"))
        val mia = buildFromCatalogue(typedName = "Mia", flirty = 3)
        assertEquals("Mia", mia.name)
        // The stored girls are read from the repository off the main thread; see onBackground.
        val stored = onBackground { component().charactersRepositoryProvider.get().getAllGirls() }
        assertEquals(1, stored.count { it.id == luna.id && it.name == "Luna" })
        assertEquals(1, stored.count { it.id == mia.id && it.name == "Mia" })
        // Exactly two rows carry these names: building twice saved each character once, with no
        // duplicate.
        assertEquals(2, stored.count { it.name == "Luna" || it.name == "Mia" })
        // Each counts as a created girl, so the next launch's splash opens Home.
        assertEquals(2L, AppPreferences.PreferenceAccessor.getCreatedGirlCount())
    }

    @Test
    fun aBlankNameKeepsThePickedCharactersNameAndBackTwiceShowsHerOnHome() {
        driver = CharactersDriver(folder.root)
        // An empty typed name keeps the catalogue character's own name, Emma.
        assertEquals("Emma", buildFromCatalogue(typedName = "", flirty = 5).name)
        assertEquals(R.id.createCharacterFragment, driver.tap("backButton"))
        // The catalogue's back leads through the splash to Home, whose carousel holds her.
        assertTrue(driver.view("actionBar.backButton").performClick())
        // Yields Home only once its view exists; until then it gives null, and the wait below
        // keeps polling.
        val home = { driver.host.childFragmentManager.fragments.filterIsInstance<NewMainFragment>().singleOrNull()?.takeIf { it.view != null } }
        // The carousel is filled after Home opens, so the check is polled until it holds rather
        // than asserted at once.
        driver.waitFor(10) { home()?.characterAdapter?.girls?.any { it.name == "Emma" } == true }
        assertTrue(home()!!.characterAdapter.girls.any { it.name == "Emma" })
    }

    @Test
    fun theNamingScreensLoverOptionStoresThatRelationship() {
        driver = CharactersDriver(folder.root)
        // Goes straight to the naming screen, without passing through the catalogue.
        driver.navController.navigate(R.id.nameForGirlFragment)
        driver.waitFor { driver.fragment is NameForGirlFragment && driver.fragment.view != null }
        assertTrue(driver.view("loverOption").performClick())
        // The tap's effect is read from the step's view model, not from the screen.
        assertEquals(AlvoRixModel.RelationShip.PASSIONATE_LOVER, (driver.fragment as NameForGirlFragment).viewModel.alvoRix.relationship)
    }

    @Test
    fun theGalleryStepsFreeOptionChosenOnAnEarlierVisitCanBeUnchosen() {
        driver = CharactersDriver(folder.root)
        driver.navController.navigate(R.id.nameForGirlFragment)
        driver.waitFor { driver.fragment is NameForGirlFragment && driver.fragment.view != null }
        (driver.view("et") as EditText).setText("Luna")
        assertEquals(R.id.galleryCustomizationFragment, driver.tap("nextButton"))
        // Chooses the first gallery option on this first visit.
        driver.firstCard(driver.view("galleryList") as RecyclerView).performClick()
        // Back to the name and on again: the step is built anew for a girl who has her beach gallery.
        assertEquals(R.id.nameForGirlFragment, driver.tap("toolbar.backButton"))
        assertEquals(R.id.galleryCustomizationFragment, driver.tap("nextButton"))
        // Lambdas, so that each check reads whichever card the list currently holds.
        val free = { driver.firstCard(driver.view("galleryList") as RecyclerView) }
        // The card's selector view is selected while its option is chosen.
        val freeChosen = { free().findViewById<View>(R.id.selector)!!.isSelected }
        assertTrue(freeChosen())
        free().performClick()
        // The unchoosing may reach the view only after the tap returns, so the test waits for it.
        driver.waitFor { !freeChosen() }
        assertFalse(freeChosen())
        // Unchoosing also clears the beach gallery on the step's model.
        assertFalse((driver.fragment as GalleryCustomizationFragment).viewModel.alvoRix.beachGallery)
    }

    @Test
    fun aBuiltCharacterMeetsLevelTwosLastGoalAndPaysItsReward() {
        // Level 2's message and photo goals are met (one progress entry a met goal); its character goal is left.
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel(progress = mutableListOf(100, 0, 1)))
        driver = CharactersDriver(folder.root)
        val users = FirebaseFirestore.getInstance().collection("users")
        // Reads the signed-in user's ruby balance; a missing document or coins field counts as 0.
        val coins = { users.document(FirebaseAuth.getInstance().uid!!).get().result.data?.get("coins") as? Long ?: 0L }
        val before = coins()
        buildFromCatalogue(typedName = "Luna", flirty = 5)
        // The level reading 2 and the balance changing together show that the last goal was met
        // and its reward paid.
        waitUntil { AppPreferences.PreferenceAccessor.getUserLevel().level == 2 && coins() != before }
        // The reward is paid exactly once: the balance grows by LevelConfigs.levels[0].rubies and
        // no more.
        assertEquals(before + LevelConfigs.levels[0].rubies, coins())
    }

    /** Builds the catalogue's first free character by taps; returns the character whose chat opened. */
    private fun buildFromCatalogue(typedName: String, flirty: Int, refusedName: String? = null): AlvoRixModel {
        // The driver starts on the catalogue, as on a first launch.
        val catalogue = driver.fragment as CreateCharacterFragment
        // tap returns the screen shown after the tap; the first card's button opens the naming
        // step.
        assertEquals(R.id.jalleMexFragment, driver.tap(driver.firstCard(catalogue.binding.firstList).findViewById<android.view.View>(R.id.button)!!))
        if (refusedName != null) {
            (driver.view("editTextName") as EditText).setText(refusedName)
            // Cleared so the wait below sees only the toast raised by this tap.
            ShadowToast.reset()
            assertTrue(driver.view("nextButton").performClick())
            driver.waitFor { ShadowToast.getLatestToast() != null }
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.use_real_name_or_search_on_google), ShadowToast.getTextOfLatestToast())
            // The refused name keeps the builder on the naming step.
            assertEquals(R.id.jalleMexFragment, driver.screen)
        }
        (driver.view("editTextName") as EditText).setText(typedName)
        assertEquals(R.id.renvaViaFragment, driver.tap("nextButton"))
        // Next waits for a touch on a slider.
        assertFalse(driver.view("headerText").isEnabled)
        // sliderOne carries flirty and sliderFour carries gentle, as the first test's assertions
        // show.
        touch(driver.view("sliderOne") as SeekBar, flirty)
        touch(driver.view("sliderFour") as SeekBar, 2)
        assertTrue(driver.view("headerText").isEnabled)
        // headerText serves as this step's next button.
        assertEquals(R.id.selectCharacterInterestsFragment, driver.tap("headerText"))
        ((driver.view("chipGroup") as ChipGroup).getChildAt(8) as Chip).isChecked = true
        // titleText leads on to the relationship step; the first card there leads to the bio step.
        assertEquals(R.id.relationshipFragment, driver.tap("titleText"))
        assertEquals(R.id.velleVelFragment, driver.tap(driver.firstCard(driver.view("list") as RecyclerView)))
        (driver.view("edittext") as EditText).setText("Kind and funny, she loves the sea")
        // This tap leads through the loading screen, so the result screen is waited for rather
        // than taken from the tap's return value.
        driver.tap("titleView")
        driver.waitFor { driver.screen == R.id.characterResultFragment }
        assertEquals(R.id.characterResultFragment, driver.screen)
        assertEquals(R.id.chatFragment, driver.tap("subtitleText"))
        // The chat's back stack entry carries the built character as its "character" argument, and
        // this is what the callers check.
        return driver.navController.currentBackStackEntry!!.arguments!!.getParcelable("character")!!
    }

    /** A finger put down on [slider] at [tenths] of its track and lifted. */
    private fun touch(slider: SeekBar, tenths: Int) {
        // The slider has no size until it is laid out, and x depends on its width.
        driver.waitFor { slider.width > 0 }
        // x lies tenths/10 of the way along the track, between the paddings: for width 300 with 10
        // px paddings and tenths 7, x = 10 + 280 × 0.7 = 206.
        val x = slider.paddingLeft + (slider.width - slider.paddingLeft - slider.paddingRight) * tenths / 10f
        val y = slider.height / 2f
        val time = SystemClock.uptimeMillis()
        // Asserted consumed: a slider that ignores the down event has not taken the touch.
        assertTrue(slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // With the sliders counting 0–10, the touched position maps back to the same number of
        // tenths.
        assertEquals(tenths, slider.progress)
    }

    /**
     * The app's component, cast so the test can reach the repository provider.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl

    private fun <T> onBackground(block: suspend () -> T): T {
        var result: T? = null
        // The thread is joined, so result is set before it is read; a block that throws leaves it
        // null, and the !! below then fails.
        Thread { result = runBlocking { block() } }.apply { start(); join() }
        return result!!
    }
}
