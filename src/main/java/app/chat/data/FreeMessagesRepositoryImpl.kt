/*
 * Keeps one free-message row per character in the DAO, storing a count together with the time of
 * the last write. syncMessages inserts the row and the other methods read or overwrite it by
 * character id. Every write stamps the row with the current time. This matters because
 * saveSettings resets the count only when that stamp is from an earlier day.
 */
package app.chat.data

import android.app.Application
import app.chat.SyncRepository
import app.data.dao.FreeMessagesDao
import app.dbo.CharacterFreeMessageDbo
import java.util.Calendar
import java.util.Date

class FreeMessagesRepositoryImpl(
    application: Application,
    private val characterFreeMessagesDao: FreeMessagesDao
) : SyncRepository {
    /**
     * This inserts a new row, while every other write uses update, so this call must come first
     * for each character.
     */
    override suspend fun syncMessages(characterId: Long, i: Int) {
        characterFreeMessagesDao.insert(CharacterFreeMessageDbo(characterId, Date(), i))
    }

    /**
     * The count is decreased by one with no lower bound, so a stored 0 becomes -1. Because the
     * date is also set to now, a later saveSettings call on the same day leaves the row unchanged.
     */
    override suspend fun loadSettings(characterId: Long) {
        val findByCharacterId = characterFreeMessagesDao.getByCharacterId(characterId)
        val obj = this.characterFreeMessagesDao
        val messages = findByCharacterId.freeMessages - 1
        val date = Date()
        obj.update(CharacterFreeMessageDbo(characterId, date, messages))
    }

    /**
     * Example: a row stamped yesterday with 0 left and i = 5 becomes 5, stamped now. A row stamped
     * earlier today keeps its count.
     */
    override suspend fun saveSettings(characterId: Long, i: Int) {
        val date = characterFreeMessagesDao.getByCharacterId(characterId).date
        val date2 = Date()
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        val calendar2 = Calendar.getInstance()
        calendar2.setTime(date2)
        // Only reset when the stored date is not today
        if (calendar.get(1) != calendar2.get(1) || calendar.get(2) != calendar2.get(2) || calendar.get(5) != calendar2.get(5)) {
            val date3 = Date()

            characterFreeMessagesDao.update(CharacterFreeMessageDbo(characterId, date3, i))
        }
    }

    /**
     * Overwrites the count with a flat 500 and stamps it with the current time.
     */
    override suspend fun updateStatus(characterId: Long) {
        val date = Date()
        characterFreeMessagesDao.update(CharacterFreeMessageDbo(characterId, date, 500))
    }

    /**
     * Returns the stored count. If the lookup throws for any reason, such as a missing row if the
     * DAO signals that by throwing, it returns 3.
     */
    override suspend fun deleteAccount(characterId: Long): Int {
        var freeMessages: Int
        try {
            freeMessages = this.characterFreeMessagesDao.getByCharacterId(characterId).freeMessages
        } catch (e: Exception) {
            freeMessages = 3
        }
        return freeMessages
    }
}
