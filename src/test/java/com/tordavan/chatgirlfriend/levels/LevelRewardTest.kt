package com.tordavan.chatgirlfriend.levels

import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.becomeReturningUser
import androidx.navigation.fragment.NavHostFragment
import app.injection.AppComponentImpl
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.tordavan.chatgirlfriend.idle
import com.tordavan.chatgirlfriend.waitUntil

/** A level's third met goal raises the level and adds its rubies to the user's Firestore document, once. */
@RunWith(RobolectricTestRunner::class)
class LevelRewardTest {

    @Before
    fun returningUser() {
        becomeReturningUser()
        // Two of level 2's three goals are met (the progress list holds one entry a met goal); one message is missing.
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel(currentSendMessages = 2, progress = mutableListOf(100, 0, 1)))
    }

    @After
    fun restore() {
        forgetReturningUser()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @Test
    fun theMessageThatMeetsTheLastGoalRaisesTheLevelAndAddsItsRubiesOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment).navController
        waitUntil { navController.currentDestination?.id != R.id.splashScreenFragment }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val before = coins(uid)
        val userLevelUseCase = ((RuntimeEnvironment.getApplication() as App).appComponent as AppComponentImpl).createUserLevelUseCase()
        // The third message meets the first level's message goal (3 messages).
        userLevelUseCase.increaseLevel()
        waitUntil { AppPreferences.PreferenceAccessor.getUserLevel().level == 2 && coins(uid) != before }
        // Unpaid users get the plain reward of the level they leave.
        assertEquals(before + LevelConfigs.levels[0].rubies, coins(uid))
        // Further messages count toward the next level without paying again.
        userLevelUseCase.increaseLevel()
        userLevelUseCase.increaseLevel()
        repeat(20) { idle(16); Thread.sleep(50) }
        assertEquals(before + LevelConfigs.levels[0].rubies, coins(uid))
        val level = AppPreferences.PreferenceAccessor.getUserLevel()
        assertEquals(2, level.level)
        assertEquals(2, level.currentSendMessages)
    }

    private fun coins(uid: String): Long =
        FirebaseFirestore.getInstance().collection("users").document(uid).get().result.data?.get("coins") as? Long ?: 0L
}
