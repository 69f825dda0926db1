package com.tordavan.chatgirlfriend.levels

import com.tordavan.chatgirlfriend.forgetReturningUser
import com.tordavan.chatgirlfriend.becomeReturningUser
import android.widget.TextView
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
import com.tordavan.chatgirlfriend.waitUntil

/** The levels screen, opened from Home by the toolbar's action, shows the user's counts against each level's targets. */
@RunWith(RobolectricTestRunner::class)
class LevelsScreenTest {

    @Before
    fun returningUser() {
        becomeReturningUser()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @After
    fun restore() {
        forgetReturningUser()
        AppPreferences.PreferenceAccessor.saveUserLevel(UserLevelModel())
    }

    @Test
    fun sentMessagesMoveTheFirstLevelsMessageCounter() {
        val navController = startToHome()
        // The chat counts each sent message through the user-level use case it is injected with.
        val userLevelUseCase = (RuntimeEnvironment.getApplication() as App).appComponent.let {
            (it as app.injection.AppComponentImpl).createUserLevelUseCase()
        }
        userLevelUseCase.increaseLevel()
        userLevelUseCase.increaseLevel()
        navController.navigate(R.id.action_global_levelsFragment)
        val row = levelRow(navController, 0)
        assertEquals("2/3", row.findViewById<TextView>(R.id.tvProgressFirstCounter)!!.text.toString())
    }

    private fun levelRow(navController: NavController, position: Int): android.view.View {
        lateinit var list: RecyclerView
        waitUntil {
            val fragment = host().childFragmentManager.primaryNavigationFragment as? LevelsFragment
            list = fragment?.view?.findViewById(R.id.levelList) ?: return@waitUntil false
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            list.findViewHolderForAdapterPosition(position) != null
        }
        assertEquals(R.id.levelsFragment, navController.currentDestination?.id)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private lateinit var activity: MainActivity

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_container) as NavHostFragment

    private fun startToHome(): NavController =
        com.tordavan.chatgirlfriend.startToHome().let { (started, navController) -> activity = started; navController }
}
