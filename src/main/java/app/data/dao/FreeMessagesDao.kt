package app.data.dao

import app.dbo.CharacterFreeMessageDbo

/**
 * Room DAO of character_free_messages (FreeMessagesDao_Impl): one row per character, its id the
 * character id.
 */
interface FreeMessagesDao {
    /** Stores a new row; ignored when the character already has one. */
    suspend fun insert(characterFreeMessages: CharacterFreeMessageDbo)

    /** The character's row; null (so the first use of it throws) while the character has none. */
    suspend fun getByCharacterId(characterId: Long): CharacterFreeMessageDbo

    /** Overwrites the character's row; nothing changes when there is none. */
    suspend fun update(characterFreeMessages: CharacterFreeMessageDbo)
}
