package app.database.migration;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo;

import com.tordavan.chatgirlfriend.data.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no state of its own beyond the owning database reference; every other hook works only on
 * the connection it receives.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Used only in onOpen, to start the owning database's invalidation tracking on the opened
     * connection.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
        // Passes schema version 12, the identity hash and a legacy identity hash. The first string
        // is the same value createAllTables writes into room_master_table, and Room compares the
        // stored value with it on open, so both places must change together whenever any table
        // definition changes.
        super(12, "b7d555c24c965006f30afa4d4453123c", "37a1fabeaa3253ec1917e6c9cb33204d");
        this.database = database;
    }

    // Creates all tables and stores the schema identity hash.
    @Override
    public final void createAllTables(final androidx.sqlite.SQLiteConnection db) {
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row in this table;
        // created_girls declares its id the same way.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `opened_images_from_reward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL)");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `character_free_messages` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `freeMessages` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `open_characters_from_reward` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `character_widget` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `isTrending` INTEGER NOT NULL, `avatarUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `about` TEXT NOT NULL, `firstMessage` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `requestIdentifier` TEXT NOT NULL, `priority` INTEGER NOT NULL, `draft` INTEGER NOT NULL, `freeMessages` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is date rather than characterId, so two messages with the same date
        // value collide on insert. The foreign key names created_girls, which is only created on
        // the next line; SQLite accepts this because it looks up the parent table when the key is
        // enforced, not when the table is created. ON DELETE CASCADE removes a character's
        // messages when its created_girls row is deleted, but only while foreign_keys is on.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `chat_history` (`characterId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `message` TEXT NOT NULL, `onboardingMessage` TEXT NOT NULL, `sendByUser` INTEGER NOT NULL, `isIncludeImage` INTEGER NOT NULL, `isBiteMessage` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `blurImagePosition` INTEGER NOT NULL, `defaultBlurPosition` INTEGER NOT NULL, `isSelfie` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isModeratedMessage` INTEGER NOT NULL, `giftName` TEXT, `isReported` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`characterId`) REFERENCES `created_girls`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // interests is the only column here without NOT NULL, which is why validation gives it a
        // false flag.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `created_girls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatarUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `beachGallery` INTEGER NOT NULL, `name` TEXT NOT NULL, `level` TEXT NOT NULL, `relationship` INTEGER NOT NULL, `mood` INTEGER NOT NULL, `behavior` INTEGER NOT NULL, `mindSet` INTEGER NOT NULL, `gentle` INTEGER NOT NULL, `interests` TEXT, `bio` TEXT NOT NULL, `isPaidCharacter` INTEGER NOT NULL)");
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `open_tomorrow_gallery` (`id` INTEGER NOT NULL, `idWithCategory` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row under the fixed id 42.
        androidx.sqlite.SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row for id 42, so running this again leaves exactly one
        // stored hash.
        androidx.sqlite.SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7d555c24c965006f30afa4d4453123c')");
    }

    // Drops all tables.
    @Override
    public final void dropAllTables(final androidx.sqlite.SQLiteConnection db) {
        // room_master_table is not dropped, so its row stays until createAllTables replaces it.
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `opened_images_from_reward`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `character_free_messages`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `open_characters_from_reward`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `character_widget`");
        // chat_history is dropped before created_girls. With foreign keys on, dropping the parent
        // first would run its implicit delete, which cascades into the child rows.
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `chat_history`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `created_girls`");
        androidx.sqlite.SQLite.execSQL(db, "DROP TABLE IF EXISTS `open_tomorrow_gallery`");
    }

    /**
     * No extra work runs after the tables are first created.
     */
    @Override
    public final void onCreate(final androidx.sqlite.SQLiteConnection db) {
    }

    // On open: enables foreign keys and hands the database to the owning database instance.
    @Override
    public final void onOpen(final androidx.sqlite.SQLiteConnection db) {
        androidx.sqlite.SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
        this.database.initInvalidationTracker(db);
    }

    /**
     * No work is needed after migrations finish.
     */
    @Override
    public final void onPostMigrate(final androidx.sqlite.SQLiteConnection db) {
    }

    @Override
    public final void onPreMigrate(final androidx.sqlite.SQLiteConnection db) {
        // Clears Room's full-text-search sync triggers before any migration step changes the
        // tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares every expected table with the one found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(final androidx.sqlite.SQLiteConnection db) {
        // Each column entry mirrors its DDL in a(). The int after the boolean is 1 only for the declared
        // primary key column (`date` in chat_history, `id` elsewhere). The boolean is true exactly
        // where the column is NOT NULL. The map capacity equals the column count, here 2.
        final HashMap<String, TableInfo.Column> columns1 = new HashMap<String, TableInfo.Column>(2);
        columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns1.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<>(0);
        // None of the seven DDL statements creates an index, so every expected index set is empty.
        final HashSet indices1 = new HashSet<>(0);
        // The table name, column map, foreign keys and indices form the expected shape.
        // TableInfo.read builds the same structure from the live database, and equals compares the
        // two.
        final TableInfo expected1 = new TableInfo("opened_images_from_reward", columns1, foreignKeys1, indices1);
        final TableInfo existing1 = TableInfo.read(db, "opened_images_from_reward");
        // The first mismatch ends validation, so later tables are not checked. The message shows
        // the expected shape next to the found one, under the entity class path.
        if (!expected1.equals(existing1)) {
            return new RoomOpenDelegate.ValidationResult(false, "opened_images_from_reward(com.tordavan.chatgirlfriend.data.database.entinies.OpenImagesDbo).\n Expected:\n" + expected1 + "\n Found:\n" + existing1);
        }
        // Capacity 3 matches the three columns of character_free_messages: id is the key, and date
        // and freeMessages are plain NOT NULL integers.
        final HashMap<String, TableInfo.Column> columns2 = new HashMap<String, TableInfo.Column>(3);
        columns2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns2.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        columns2.put("freeMessages", new TableInfo.Column("freeMessages", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
        final HashSet indices2 = new HashSet<>(0);
        final TableInfo expected2 = new TableInfo("character_free_messages", columns2, foreignKeys2, indices2);
        final TableInfo existing2 = TableInfo.read(db, "character_free_messages");
        if (!expected2.equals(existing2)) {
            return new RoomOpenDelegate.ValidationResult(false, "character_free_messages(com.tordavan.chatgirlfriend.data.database.entinies.CharacterFreeMessageDbo).\n Expected:\n" + expected2 + "\n Found:\n" + existing2);
        }
        // Same shape as the previous table without freeMessages. Any column added to the DDL must
        // be added here too, or equals fails.
        final HashMap<String, TableInfo.Column> columns3 = new HashMap<String, TableInfo.Column>(2);
        columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns3.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(0);
        final HashSet indices3 = new HashSet<>(0);
        final TableInfo expected3 = new TableInfo("open_characters_from_reward", columns3, foreignKeys3, indices3);
        final TableInfo existing3 = TableInfo.read(db, "open_characters_from_reward");
        if (!expected3.equals(existing3)) {
            return new RoomOpenDelegate.ValidationResult(false, "open_characters_from_reward(com.tordavan.chatgirlfriend.data.database.entinies.OpenCharactersDbo).\n Expected:\n" + expected3 + "\n Found:\n" + existing3);
        }
        // Sixteen columns, matching the character_widget DDL. Every one is NOT NULL, so every
        // boolean is true, and only id has key position 1.
        final HashMap<String, TableInfo.Column> columns4 = new HashMap<String, TableInfo.Column>(16);
        columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns4.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        columns4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns4.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        columns4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns4.put("isTrending", new TableInfo.Column("isTrending", "INTEGER", true, 0, null, 1));
        columns4.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, 1));
        columns4.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        columns4.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, 1));
        columns4.put("firstMessage", new TableInfo.Column("firstMessage", "TEXT", true, 0, null, 1));
        columns4.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        columns4.put("requestIdentifier", new TableInfo.Column("requestIdentifier", "TEXT", true, 0, null, 1));
        columns4.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        columns4.put("draft", new TableInfo.Column("draft", "INTEGER", true, 0, null, 1));
        columns4.put("freeMessages", new TableInfo.Column("freeMessages", "INTEGER", true, 0, null, 1));
        columns4.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<>(0);
        final HashSet indices4 = new HashSet<>(0);
        final TableInfo expected4 = new TableInfo("character_widget", columns4, foreignKeys4, indices4);
        final TableInfo existing4 = TableInfo.read(db, "character_widget");
        if (!expected4.equals(existing4)) {
            return new RoomOpenDelegate.ValidationResult(false, "character_widget(com.tordavan.chatgirlfriend.data.database.entinies.WidgetCharacterDbo).\n Expected:\n" + expected4 + "\n Found:\n" + existing4);
        }
        final HashMap<String, TableInfo.Column> columns5 = new HashMap<String, TableInfo.Column>(15);
        // characterId has key position 0 because it is only a foreign key, not part of the primary
        // key.
        columns5.put("characterId", new TableInfo.Column("characterId", "INTEGER", true, 0, null, 1));
        // date holds key position 1, matching PRIMARY KEY(`date`) in the chat_history DDL.
        columns5.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, 1));
        columns5.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        columns5.put("onboardingMessage", new TableInfo.Column("onboardingMessage", "TEXT", true, 0, null, 1));
        columns5.put("sendByUser", new TableInfo.Column("sendByUser", "INTEGER", true, 0, null, 1));
        columns5.put("isIncludeImage", new TableInfo.Column("isIncludeImage", "INTEGER", true, 0, null, 1));
        columns5.put("isBiteMessage", new TableInfo.Column("isBiteMessage", "INTEGER", true, 0, null, 1));
        columns5.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        columns5.put("blurImagePosition", new TableInfo.Column("blurImagePosition", "INTEGER", true, 0, null, 1));
        columns5.put("defaultBlurPosition", new TableInfo.Column("defaultBlurPosition", "INTEGER", true, 0, null, 1));
        columns5.put("isSelfie", new TableInfo.Column("isSelfie", "INTEGER", true, 0, null, 1));
        columns5.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        columns5.put("isModeratedMessage", new TableInfo.Column("isModeratedMessage", "INTEGER", true, 0, null, 1));
        // giftName is declared without NOT NULL, so its flag is false. Making it NOT NULL in the
        // DDL alone would make validation fail.
        columns5.put("giftName", new TableInfo.Column("giftName", "TEXT", false, 0, null, 1));
        columns5.put("isReported", new TableInfo.Column("isReported", "INTEGER", true, 0, null, 1));
        // Capacity 1 because chat_history is the only table with a foreign key.
        final HashSet<TableInfo.ForeignKey> foreignKeys5 = new HashSet<>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent columns. Here that means characterId to created_girls.id, CASCADE on
        // delete and NO ACTION on update, matching the DDL.
        foreignKeys5.add(new TableInfo.ForeignKey("created_girls", "CASCADE", "NO ACTION", Arrays.asList("characterId"), Arrays.asList("id")));
        final HashSet indices5 = new HashSet<>(0);
        final TableInfo expected5 = new TableInfo("chat_history", columns5, foreignKeys5, indices5);
        final TableInfo existing5 = TableInfo.read(db, "chat_history");
        if (!expected5.equals(existing5)) {
            return new RoomOpenDelegate.ValidationResult(false, "chat_history(com.tordavan.chatgirlfriend.data.database.entinies.ChatHistoryItemDbo).\n Expected:\n" + expected5 + "\n Found:\n" + existing5);
        }
        // Fourteen columns for created_girls, with id as the only key column.
        final HashMap<String, TableInfo.Column> columns6 = new HashMap<String, TableInfo.Column>(14);
        columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns6.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, 1));
        columns6.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        columns6.put("beachGallery", new TableInfo.Column("beachGallery", "INTEGER", true, 0, null, 1));
        columns6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns6.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        columns6.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0, null, 1));
        columns6.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, 1));
        columns6.put("behavior", new TableInfo.Column("behavior", "INTEGER", true, 0, null, 1));
        columns6.put("mindSet", new TableInfo.Column("mindSet", "INTEGER", true, 0, null, 1));
        columns6.put("gentle", new TableInfo.Column("gentle", "INTEGER", true, 0, null, 1));
        // The false flag matches the nullable interests column in the DDL.
        columns6.put("interests", new TableInfo.Column("interests", "TEXT", false, 0, null, 1));
        columns6.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
        columns6.put("isPaidCharacter", new TableInfo.Column("isPaidCharacter", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys6 = new HashSet<>(0);
        final HashSet indices6 = new HashSet<>(0);
        final TableInfo expected6 = new TableInfo("created_girls", columns6, foreignKeys6, indices6);
        final TableInfo existing6 = TableInfo.read(db, "created_girls");
        if (!expected6.equals(existing6)) {
            return new RoomOpenDelegate.ValidationResult(false, "created_girls(com.tordavan.chatgirlfriend.data.database.entinies.GirlDbo).\n Expected:\n" + expected6 + "\n Found:\n" + existing6);
        }
        // Three columns for open_tomorrow_gallery: id is the key, and idWithCategory is TEXT while
        // date is INTEGER, both NOT NULL.
        final HashMap<String, TableInfo.Column> columns7 = new HashMap<String, TableInfo.Column>(3);
        columns7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns7.put("idWithCategory", new TableInfo.Column("idWithCategory", "TEXT", true, 0, null, 1));
        columns7.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> foreignKeys7 = new HashSet<>(0);
        final HashSet indices7 = new HashSet<>(0);
        final TableInfo expected7 = new TableInfo("open_tomorrow_gallery", columns7, foreignKeys7, indices7);
        final TableInfo existing7 = TableInfo.read(db, "open_tomorrow_gallery");
        if (!expected7.equals(existing7)) {
            return new RoomOpenDelegate.ValidationResult(false, "open_tomorrow_gallery(com.tordavan.chatgirlfriend.data.database.entinies.OpenTomorrowGalleryDbo).\n Expected:\n" + expected7 + "\n Found:\n" + existing7);
        }
        // Reached only when all seven tables match; a null message means there is nothing to
        // report.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
