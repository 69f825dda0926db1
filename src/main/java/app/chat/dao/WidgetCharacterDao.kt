package app.chat.dao

import androidx.room.RoomDatabase

/**
 * DAO of character_widget. The graph hands it out; no query is called on it yet.
 */
class WidgetCharacterDao(val database: RoomDatabase)
