package com.tordavan.chatgirlfriend

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import app.injection.AppComponentImpl
import com.google.firebase.firestore.FirebaseFirestore
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.report.ReportDialog
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Character details as a user reaches them: Home, a created character's row in the chats list, the chat's
 * header. The screen shows her traits and relationship; its "more" menu reports her, deletes her chat or
 * deletes her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CharacterDetailsTest {

    @Before
    fun returningUserWithEvesChat() {
        becomeReturningUser()
        emptyAppDatabase()
        storeCreatedEve(withChat = true)
    }

    @After
    fun restore() {
        forgetReturningUser()
        // The database lives as long as the process: the next test starts afresh.
        forgetAppDatabase()
    }

    private lateinit var activity: MainActivity
    private lateinit var navController: NavController
    private val component get() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl

    /** From the start to Home, Eve's chat from the chats list, then her details from the chat's header. */
    private fun openDetails(): CharacterDetailsFragment {
        startToHome().let { (activity, navController) -> this.activity = activity; this.navController = navController }
        openEvesChat(activity, navController)
        (navHost(activity).childFragmentManager.primaryNavigationFragment as ChatFragment).binding.container.performClick()
        waitUntil { navController.currentDestination?.id == R.id.characterDetailsFragment }
        // Home's notification prompt went out first.
        shadowOf(activity).clearNextStartedActivities()
        return details()
    }

    private fun details() = navHost(activity).childFragmentManager.primaryNavigationFragment as CharacterDetailsFragment

    private fun girls(): List<AlvoRixModel> {
        var girls: List<AlvoRixModel> = emptyList()
        Thread { girls = runBlocking { component.charactersRepositoryProvider.get().getAllGirls() } }.apply { start(); join() }
        return girls
    }

    private fun storedMessages(): Int {
        var count = 0
        Thread { count = runBlocking { details().viewModel.chatUseCase.chatRepository.getChatHistory(createdEve.id.toLong()).size } }.apply { start(); join() }
        return count
    }

    /** The documents the Firestore stand-in holds under "reports" (its store is one per process). */
    @Suppress("UNCHECKED_CAST")
    private fun reports() = (FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
        .get(FirebaseFirestore.getInstance()) as Map<String, Map<String, Any?>>).filterKeys { it.startsWith("reports/") }.values

    /** Opens the "more" popup and picks the item, as a tap on it does. */
    private fun pickMenuItem(itemId: Int) {
        details().binding.ivMore.performClick()
        idle()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        idle()
    }

    @Test
    fun detailsShowHerNameTraitsAndRelationship() {
        val details = openDetails()
        waitUntil { details.binding.tvStatus.text.isNotEmpty() }
        assertEquals("Eve", details.binding.actionBar.tvTitle.text.toString())
        // Each trait of 5 shown as 50 %, two a line.
        assertEquals("Flirty-50%,Optimistic-50%,\nEmotional-50%,Gentle-50%", details.binding.tvCharacter.text.toString())
        assertEquals(activity.getString(createdEve.relationship.type), details.binding.tvStatus.text.toString())
        assertEquals(View.VISIBLE, details.binding.ivMore.visibility)
    }

    @Test
    fun reportFromDetailsLandsInTheStoreAndOpensPlay() {
        openDetails()
        pickMenuItem(R.id.report)
        assertEquals(R.id.reportDialog, navController.currentDestination?.id)
        val dialog = navHost(activity).childFragmentManager.fragments.filterIsInstance<ReportDialog>().single()
        dialog.binding.layoutTip2.root.performClick()
        idle()
        // The reason, the character's url and the date are stored under "reports".
        val report = reports().single()
        assertEquals(activity.getString(R.string.label_hate_or_harassment), report["report"])
        assertEquals(createdEve.imageUrl, report["character_url"])
        assertTrue((report["date"] as Number).toLong() > 0)
        // Then the Play Store page is opened and the dialog closes.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
    }

    @Test
    fun closingTheReportDialogReportsNothing() {
        openDetails()
        val reportsBefore = reports().size
        pickMenuItem(R.id.report)
        navHost(activity).childFragmentManager.fragments.filterIsInstance<ReportDialog>().single().binding.ivClose.performClick()
        idle()
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
        assertEquals(reportsBefore, reports().size)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deleteChatAsksThenStaysOnDetailsKeepsTheCharacterAndBackShowsNoDeletedMessage() {
        openDetails()
        pickMenuItem(R.id.deleteChat)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(confirm.isShowing)

        // Her chat holds two messages: the stored one and the selfie that followed it.
        waitUntil(stepMillis = 50) { storedMessages() == 2 }
        pickMenuItem(R.id.deleteChat)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(stepMillis = 50) { storedMessages() == 0 }
        // Deleting the chat leaves this screen open and the character stored.
        assertEquals(R.id.characterDetailsFragment, navController.currentDestination?.id)
        assertTrue(girls().any { it.id == createdEve.id })
        // Back in her chat, the deleted message is gone and a new chat starts.
        details().binding.actionBar.ivBack.performClick()
        waitUntil { navController.currentDestination?.id == R.id.chatFragment }
        val chat = navHost(activity).childFragmentManager.primaryNavigationFragment as ChatFragment
        val shown = { chat.adapter.currentList.filter { !it.sentByUser }.map { it.message } }
        waitUntil(seen = shown) { shown().any { it.isNotEmpty() } && "Hi there" !in shown() }
    }

    @Test
    fun deleteCharacterAsksThenRemovesHerAndGoesBack() {
        openDetails()
        pickMenuItem(R.id.deleteCharacter)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Back at once to the screen that opened the details; her row goes in the background.
        assertEquals(R.id.chatFragment, navController.currentDestination?.id)
        waitUntil(stepMillis = 50) { girls().none { it.id == createdEve.id } }
        assertTrue(girls().any { it.id == 999 })
    }
}
