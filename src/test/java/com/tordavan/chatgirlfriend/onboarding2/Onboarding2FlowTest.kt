package com.tordavan.chatgirlfriend.onboarding2

import android.content.Context
import android.widget.TextView
import app.util.AppPreferences
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding flow 2 from the start, screen by screen, as each screen's own code moves on. */
@RunWith(RobolectricTestRunner::class)
class Onboarding2FlowTest {

    @get:Rule
    val temporaryFolder = TemporaryFolder()

    private lateinit var app: Onboarding2Driver

    @After
    fun stop() {
        if (this::app.isInitialized) app.stop()
    }

    @Test
    fun typeTwoWalksFromWelcomeToTheGeneratedGirlAndHerChat() {
        app = Onboarding2Driver(temporaryFolder.root, 2)
        val prefs = app.activity.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)
        assertEquals(R.id.welcomeFragment2, app.screen)
        assertEquals(R.id.vulgarAndPleasantFragment, app.tap("button"))
        assertEquals(R.id.askEveryDayFragment, app.tap("button2"))
        assertEquals(R.id.fantasizeAtNightFragment, app.tap("once"))
        // Two night fantasies picked: stored as indexes when moving on.
        app.view("firstOption.root").performClick()
        app.view("secondOption.root").performClick()
        assertEquals(R.id.findMoreThanFriendFragment, app.tap("btnContinue"))
        assertEquals("0,3", prefs.getString("USER_ONBOARDING_FANTASIZE", null))
        assertEquals(R.id.mostAttractiveToYouFragment, app.tap("btnGetStarted"))
        app.view("option2.selectButton").performClick()
        assertTrue(app.view("option2.root").isSelected)
        assertEquals(R.id.secretsAreProtectedFragment, app.tap("continueButton"))
        assertEquals(R.id.receiveSpicyMessagesFragment, app.tap("continueButton"))
        // The generation screen counts to 100% while the draft girl is saved, then moves on by itself.
        app.view("enableNotificationsButton").performClick()
        app.waitFor(15) { app.screen == R.id.personalizedAiGirlfriendFragment2 }
        assertEquals(R.id.vallaLixFragment2, app.visited[app.visited.size - 2])
        assertEquals(R.id.personalizedAiGirlfriendFragment2, app.screen)
        app.waitFor(1) { false }
        assertEquals(1L, AppPreferences.PreferenceAccessor.getCreatedGirlCount())
        val title = app.view("title") as TextView
        val name = app.activity.getString(R.string.default_user_name)
        assertEquals(app.activity.getString(R.string.personalized_ai_girlfriend_title, name), title.text.toString())

        // The chat opens with the generated girl, the onboarding girl saved on the generation screen, and shows her
        // (its picture folder is read from her imageUrl; the chat itself belongs to the chat's own job).
        app.view("button").performClick()
        assertEquals(R.id.chatFragment, app.screen)
        val character = app.navController.currentBackStackEntry!!.arguments!!.getParcelable<AlvoRixModel>("character")!!
        assertEquals(AlvoRixModel.RelationShip.FRIEND, character.relationship)
        assertEquals(5000, character.id)
        assertEquals(5000, AppPreferences.preferences.getInt("ID_ONBOARDING_GIRL", 0))
        assertEquals("https://media.example/app/100/", character.imageUrl)
        app.waitFor(2) { app.fragment is ChatFragment && app.fragment.view != null }
        assertTrue(app.fragment.requireView().isAttachedToWindow)
        assertEquals(R.id.chatFragment, app.screen)
    }
}
