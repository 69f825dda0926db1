package com.tordavan.chatgirlfriend.data.database

import androidx.room.RoomDatabase
import app.chat.dao.ChatHistoryDao
import app.chat.dao.OpenCharactersDao
import app.chat.dao.OpenImagesDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.chat.dao.WidgetCharacterDao
import app.data.dao.FreeMessagesDao

/**
 * The app's Room database: the seven tables of app.database.migration.AppDatabaseOpenDelegate
 * (version 12). AppDatabase_Impl builds each DAO once and keeps it.
 */
abstract class AppDatabase : RoomDatabase() {
    /** created_girls and chat_history. */
    abstract fun chatHistoryDao(): ChatHistoryDao

    abstract fun freeMessagesDao(): FreeMessagesDao

    abstract fun openCharactersDao(): OpenCharactersDao

    abstract fun openImagesDao(): OpenImagesDao

    abstract fun openTomorrowGalleryDao(): OpenTomorrowGalleryDao

    abstract fun widgetCharacterDao(): WidgetCharacterDao
}
