package app.chat.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dbo.CharacterFreeMessageDbo
import java.util.Date

/**
 * DAO of character_free_messages: one row per character (id = character id) with the free
 * messages left and the date of the last change.
 */
class CharacterFreeMessagesDao(val database: RoomDatabase) {
    /** Throws NoSuchElementException when the character has no row yet. */
    suspend fun getByCharacterId(characterId: Long): CharacterFreeMessageDbo =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM character_free_messages WHERE id = ? LIMIT 1")
            try {
                statement.bindLong(1, characterId)
                if (!statement.step()) {
                    throw NoSuchElementException("No free messages stored for character $characterId")
                }
                CharacterFreeMessageDbo(statement.getLong(0), Date(statement.getLong(1)), statement.getLong(2).toInt())
            } finally {
                statement.close()
            }
        }

    /** Stores the row, replacing the one the character already has. */
    suspend fun insert(freeMessages: CharacterFreeMessageDbo) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `character_free_messages` (`id`,`date`,`freeMessages`) VALUES (?,?,?)"
            )
            try {
                statement.bindLong(1, freeMessages.id)
                statement.bindLong(2, freeMessages.date.time)
                statement.bindLong(3, freeMessages.freeMessages.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
