package com.tordavan.chatgirlfriend

import app.dispatch.DispatchHelper
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.injection.AppComponentImpl
import app.database.MessageItem
import app.util.AppPreferences
import chatserver.ChatStandInServer
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Report from a card's menu on Home: the built Home asks and then deletes that character's chat
 * from the database; the character stays. (Only the details screen's menu opens the report dialog.)
 */
@RunWith(RobolectricTestRunner::class)
class HomeReportTest {

    private val created = AlvoRixModel(7, "https://media.example/appromantic/3/ava3.jpg", "https://media.example/appromantic/3/", false, "Eve", flirty = 5, emotional = 5, optimistic = 5, gentle = 5)

    @Before
    fun returningUserWithOneChat() {
        System.setProperty("stubs.chatUrl", "http://127.0.0.1:" + ChatStandInServer.start(0))
        // App.onCreate has already bound the repositories to the process's database: empty that one.
        Thread { DispatchHelper.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
        val repository = repository()
        repository.createdGirlsDao.insertMessage(repository.characterMapper.alvoRixModelToDbo(created))
        runBlocking {
            repository.createdGirlsDao.insertMessage(
                MessageItem(7, 1_000L, "Hi there", "", false, false, false, "", 0, 0, false, false, false, null, false)
            )
        }
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(1)
        AppPreferences.PreferenceAccessor.saveLong(System.currentTimeMillis(), "DAILY_BONUS_LAST_DATE")
    }

    @After
    fun restore() {
        ChatStandInServer.stop()
        // Preferences and the database live as long as the process: the next test starts afresh.
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(0)
        forgetAppDatabase()
    }

    @Test
    fun reportAsksThenDeletesThatCharactersChatAndKeepsTheCard() {
        val (activity, navController) = startToHome()
        val fragment = home(activity)
        waitUntil { fragment.binding.rvChats.adapter!!.itemCount == 1 && cardOrNull(fragment) != null }
        cardOrNull(fragment)!!.findViewById<View>(R.id.ivMore)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.report))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { runBlocking { repository().createdGirlsDao.getMessages(7) }.isEmpty() }
        assertEquals(R.id.newMainFragment, navController.currentDestination?.id)
        assertEquals(true, fragment.characters.any { it.id == created.id })
    }

    private fun repository() =
        ((RuntimeEnvironment.getApplication() as App).component as AppComponentImpl).charactersRepositoryProvider.get()

    /** Eve's card, once the carousel is swiped to it. */
    private fun cardOrNull(fragment: NewMainFragment): View? {
        val position = fragment.characters.indexOfFirst { it.id == created.id }
        if (position >= 0) fragment.binding.rvCharacters.scrollToPosition(position)
        return fragment.binding.rvCharacters.findViewHolderForAdapterPosition(position)?.itemView
    }
}
