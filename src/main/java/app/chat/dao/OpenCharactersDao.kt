package app.chat.dao

import androidx.room.RoomDatabase

/**
 * DAO of open_characters_from_reward. The graph hands it out; no query is called on it yet.
 */
class OpenCharactersDao(val database: RoomDatabase)
