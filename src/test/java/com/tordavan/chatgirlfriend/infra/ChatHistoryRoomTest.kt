/*
 * Checks the chat repository against the app's Room database. Saved user and character messages
 * come back in time order with their fields, a second save with the same time replaces the first,
 * and a save for an unknown character stores nothing. Every call goes through onBackground, which
 * runs the suspend block under runBlocking on a new thread and joins it. This keeps Room's work
 * off the test's main thread. After each test, forgetAppDatabase drops the process's database.
 */
package com.tordavan.chatgirlfriend.infra

import com.tordavan.chatgirlfriend.forgetAppDatabase
import app.injection.AppComponentImpl
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat history through the app's repository and Room DAO (chat_history, keyed by the message time). */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryRoomTest {

    /** The app keeps one database per process: each test leaves none behind. */
    @After
    fun newDatabase() {
        forgetAppDatabase()
    }

    @Test
    fun savedUserAndGirlMessagesComeBackWithTheirFields() {
        val repository = component().chatRepositoryProvider.get()
        val characterId = firstCharacterId()
        // Times 1 000 and 2 000 fix the order in which the history comes back.
        val asked = MessageModel(time = 1_000L, message = "How was your day?", sentByUser = true, isModeratedMessage = true)
        val answered = MessageModel(time = 2_000L, message = "Lovely, thanks", sentByUser = false, giftName = "rose")
        val stored = onBackground {
            repository.saveMessage(characterId, asked)
            repository.saveGirlMessage(characterId, answered)
            repository.getChatHistory(characterId)
        }
        // Both saves, one by saveMessage and one by saveGirlMessage, come back in time order.
        assertEquals(listOf("How was your day?", "Lovely, thanks"), stored.map { it.message })
        assertEquals(listOf(true, false), stored.map { it.sentByUser })
        assertEquals(listOf(1_000L, 2_000L), stored.map { it.time })
        assertTrue(stored[0].isModeratedMessage)
        assertEquals("rose", stored[1].giftName)
    }

    @Test
    fun aMessageWithTheSameTimeReplacesTheStoredOne() {
        val repository = component().chatRepositoryProvider.get()
        val characterId = firstCharacterId()
        val stored = onBackground {
            // Both saves share time 5 000, the key, so the second overwrites the first.
            repository.saveMessage(characterId, MessageModel(time = 5_000L, message = "first draft", sentByUser = true))
            repository.saveMessage(characterId, MessageModel(time = 5_000L, message = "second draft", sentByUser = true))
            repository.getChatHistory(characterId)
        }
        // Only one row is left, and it holds the later text.
        assertEquals(listOf("second draft"), stored.map { it.message })
    }

    @Test
    fun aMessageForACharacterThatWasNeverCreatedIsNotStored() {
        val repository = component().chatRepositoryProvider.get()
        val stored = onBackground {
            // No character is created with this id, so the saved message is dropped and the
            // history comes back empty.
            repository.saveMessage(987_654L, MessageModel(time = 7_000L, message = "anyone there?", sentByUser = true))
            repository.getChatHistory(987_654L)
        }
        assertTrue(stored.isEmpty())
    }

    private fun component() = (RuntimeEnvironment.getApplication() as App).helper as AppComponentImpl
    /**
     * Also run off the main thread, like every repository call here.
     */
    private fun firstCharacterId(): Long =
        onBackground { component().charactersRepositoryProvider.get().getAllGirls().first() }.id.toLong()
    private fun <T> onBackground(block: suspend () -> T): T {
        var result: T? = null
        // start() then join() makes the call blocking, so result is set before it is read.
        Thread { result = runBlocking { block() } }.apply { start(); join() }
        // If the block throws, the thread ends with result still null and the !! fails here.
        return result!!
    }
}
