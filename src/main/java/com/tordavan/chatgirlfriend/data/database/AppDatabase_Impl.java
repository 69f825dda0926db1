/*
 * Backs AppDatabase for Room: the open delegate carries the schema work, the invalidation tracker
 * watches the seven tables, and each DAO accessor creates its DAO on the first call and returns
 * that same instance afterwards. DAOs are built with this database and cached in volatile fields
 * that are filled under the database's own monitor, so concurrent first calls still share one
 * instance.
 */
package com.tordavan.chatgirlfriend.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.chat.dao.ChatHistoryDao;
import app.chat.dao.OpenCharactersDao;
import app.chat.dao.OpenImagesDao;
import app.chat.dao.OpenTomorrowGalleryDao;
import app.chat.dao.WidgetCharacterDao;
import app.data.dao.FreeMessagesDao;
import app.data.dao.FreeMessagesDao_Impl;
import app.database.migration.AppDatabaseOpenDelegate;

import java.util.HashMap;
import java.util.Set;

/**
 * What Room's compiler generates for AppDatabase: Room.databaseBuilder finds this class by the name
 * AppDatabase_Impl next to AppDatabase. The schema steps live in AppDatabaseOpenDelegate.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so a DAO assigned inside the synchronized block is seen fully built by threads
     * reading it on the unlocked fast path.
     */
    private volatile ChatHistoryDao chatHistoryDao;
    private volatile FreeMessagesDao freeMessagesDao;
    private volatile OpenCharactersDao openCharactersDao;
    private volatile OpenImagesDao openImagesDao;
    private volatile OpenTomorrowGalleryDao openTomorrowGalleryDao;
    private volatile WidgetCharacterDao widgetCharacterDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Each call returns a fresh delegate bound to this database; all schema steps are handed
        // to it.
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so observers are notified only
        // for these seven named tables; a table left out here would never invalidate its
        // observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
                "opened_images_from_reward", "character_free_messages", "open_characters_from_reward",
                "character_widget", "chat_history", "created_girls", "open_tomorrow_gallery");
    }

    /** Called by the open delegate when a connection opens, so table observers start tracking. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    /**
     * Lists the same seven tables as the tracker, so a table added to the schema must be added
     * here too or a clear leaves its rows.
     */
    @Override
    public void clearAllTables() {
        // chat_history has a foreign key into created_girls.
        performClear(true, "opened_images_from_reward", "character_free_messages", "open_characters_from_reward",
                "character_widget", "chat_history", "created_girls", "open_tomorrow_gallery");
    }

    @Override
    public ChatHistoryDao chatHistoryDao() {
        // Fast path without the lock; the second null check inside it keeps two threads that both
        // saw null from building two DAOs.
        if (chatHistoryDao == null) {
            synchronized (this) {
                if (chatHistoryDao == null) {
                    chatHistoryDao = new ChatHistoryDao(this);
                }
            }
        }
        return chatHistoryDao;
    }

    @Override
    public FreeMessagesDao freeMessagesDao() {
        if (freeMessagesDao == null) {
            synchronized (this) {
                if (freeMessagesDao == null) {
                    // Unlike the other accessors, this one builds the FreeMessagesDao_Impl
                    // subclass rather than the declared DAO type.
                    freeMessagesDao = new FreeMessagesDao_Impl(this);
                }
            }
        }
        return freeMessagesDao;
    }

    @Override
    public OpenCharactersDao openCharactersDao() {
        if (openCharactersDao == null) {
            synchronized (this) {
                if (openCharactersDao == null) {
                    openCharactersDao = new OpenCharactersDao(this);
                }
            }
        }
        return openCharactersDao;
    }

    @Override
    public OpenImagesDao openImagesDao() {
        if (openImagesDao == null) {
            synchronized (this) {
                if (openImagesDao == null) {
                    openImagesDao = new OpenImagesDao(this);
                }
            }
        }
        return openImagesDao;
    }

    @Override
    public OpenTomorrowGalleryDao openTomorrowGalleryDao() {
        if (openTomorrowGalleryDao == null) {
            synchronized (this) {
                if (openTomorrowGalleryDao == null) {
                    openTomorrowGalleryDao = new OpenTomorrowGalleryDao(this);
                }
            }
        }
        return openTomorrowGalleryDao;
    }

    @Override
    public WidgetCharacterDao widgetCharacterDao() {
        if (widgetCharacterDao == null) {
            synchronized (this) {
                if (widgetCharacterDao == null) {
                    widgetCharacterDao = new WidgetCharacterDao(this);
                }
            }
        }
        return widgetCharacterDao;
    }
}
