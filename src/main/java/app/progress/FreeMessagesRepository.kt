package app.progress

import android.app.Application
import app.chat.dao.CharacterFreeMessagesDao
import app.dbo.CharacterFreeMessageDbo
import java.util.Calendar
import java.util.Date

class FreeMessagesRepository(
    application: Application,
    val characterFreeMessagesDao: CharacterFreeMessagesDao
) {
    /**
     * Falls back to 3 when the lookup throws.
     */
    suspend fun getFreeMessageCount(characterId: Long): Int {
        return try {
            val characterFreeMessages =
                characterFreeMessagesDao.getByCharacterId(
                    characterId = characterId
                )
            characterFreeMessages.freeMessages
        } catch (e: Exception) {
            3
        }
    }

    /**
     * There is no floor: a count of 0 is stored as -1. The date becomes now, so the next reset is
     * measured from this use.
     */
    suspend fun consumeFreeMessage(characterId: Long) {
            // A character without a row yet starts from getFreeMessageCount's default.
            val updated = CharacterFreeMessageDbo(
                characterId, Date(), getFreeMessageCount(characterId) - 1
            )
            characterFreeMessagesDao
                .insert(
                    updated
                )
    }

    suspend fun resetFreeMessagesIfNewDay(characterId: Long, resetCount: Int) {
        val current =
            characterFreeMessagesDao.getByCharacterId(
                characterId = characterId
            )
        val lastReset = current.date
        val currentDate = Date()
        val calendarLast = Calendar.getInstance().apply { time = lastReset }
        val calendarNow = Calendar.getInstance().apply { time = currentDate }
        // Compares calendar days in the device's default time zone.
        val isSameDay = calendarLast.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR) &&
                calendarLast.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH) &&
                calendarLast.get(Calendar.DAY_OF_MONTH) == calendarNow.get(Calendar.DAY_OF_MONTH)
        // Any other day resets the count, including a stored date in the future.
        if (!isSameDay) {
            val updated = CharacterFreeMessageDbo(
                characterId, Date(), resetCount
            )
            characterFreeMessagesDao
                .insert(
                    updated
                )
        }
    }
}
