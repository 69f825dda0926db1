package app.database.migration;

import C3.t_2;

import I3.j;

import com.tordavan.chatgirlfriend.data.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the create, drop, open and check steps for seven tables plus room_master_table. The table
 * list in a(), b() and g() must stay the same set.
 */
public final class AppDatabaseOpenDelegate extends t_2 {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
        // The first hash must equal the literal written into room_master_table in a(). Whenever
        // any table definition changes, a(), b(), g() and both hashes must change together.
        super(12, "b7d555c24c965006f30afa4d4453123c", "378d9962c6bb3602f3e34adc35c2fe29");
        this.database = database;
    }

    // Creates all tables and stores the schema identity hash.
    @Override
    public final void a(final androidx.sqlite.SQLiteConnection db) {
        // IF NOT EXISTS lets a() run on a database that already has some of these tables without
        // failing.
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `opened_images_from_reward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUrl` TEXT NOT NULL)");
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `character_free_messages` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `freeMessages` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `open_characters_from_reward` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `character_widget` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `isTrending` INTEGER NOT NULL, `avatarUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `about` TEXT NOT NULL, `firstMessage` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `requestIdentifier` TEXT NOT NULL, `priority` INTEGER NOT NULL, `draft` INTEGER NOT NULL, `freeMessages` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `chat_history` (`characterId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `message` TEXT NOT NULL, `onboardingMessage` TEXT NOT NULL, `sendByUser` INTEGER NOT NULL, `isIncludeImage` INTEGER NOT NULL, `isBiteMessage` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `blurImagePosition` INTEGER NOT NULL, `defaultBlurPosition` INTEGER NOT NULL, `isSelfie` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isModeratedMessage` INTEGER NOT NULL, `giftName` TEXT, `isReported` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`characterId`) REFERENCES `created_girls`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // chat_history.characterId points at this AUTOINCREMENT id, so the column's type and name
        // are bound by that foreign key.
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `created_girls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatarUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `beachGallery` INTEGER NOT NULL, `name` TEXT NOT NULL, `level` TEXT NOT NULL, `relationship` INTEGER NOT NULL, `mood` INTEGER NOT NULL, `behavior` INTEGER NOT NULL, `mindSet` INTEGER NOT NULL, `gentle` INTEGER NOT NULL, `interests` TEXT, `bio` TEXT NOT NULL, `isPaidCharacter` INTEGER NOT NULL)");
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS `open_tomorrow_gallery` (`id` INTEGER NOT NULL, `idWithCategory` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        I4.a_2.o(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the only row this code writes. INSERT OR REPLACE makes a rerun overwrite it
        // instead of failing on the key.
        I4.a_2.o(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7d555c24c965006f30afa4d4453123c')");
    }

    // Drops all tables.
    @Override
    public final void b(final androidx.sqlite.SQLiteConnection db) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        I4.a_2.o(db, "DROP TABLE IF EXISTS `opened_images_from_reward`");
        I4.a_2.o(db, "DROP TABLE IF EXISTS `character_free_messages`");
        I4.a_2.o(db, "DROP TABLE IF EXISTS `open_characters_from_reward`");
        I4.a_2.o(db, "DROP TABLE IF EXISTS `character_widget`");
        // chat_history is dropped before created_girls. Dropping a parent first would run an
        // implicit delete on it, which with foreign keys on cascades into chat_history. Keep child
        // tables ahead of their parents here.
        I4.a_2.o(db, "DROP TABLE IF EXISTS `chat_history`");
        I4.a_2.o(db, "DROP TABLE IF EXISTS `created_girls`");
        I4.a_2.o(db, "DROP TABLE IF EXISTS `open_tomorrow_gallery`");
    }

    @Override
    public final void c(final androidx.sqlite.SQLiteConnection db) {
    }

    // On open: enables foreign keys and hands the database to the owning database instance.
    @Override
    public final void d(final androidx.sqlite.SQLiteConnection db) {
        // SQLite enforces foreign keys per connection and leaves them off by default, so without
        // this the cascade on chat_history never fires. It runs before the handoff below, so later
        // statements on this connection see it enabled.
        I4.a_2.o(db, "PRAGMA foreign_keys = ON");
        this.database.o(db);
    }

    @Override
    public final void e(final androidx.sqlite.SQLiteConnection db) {
    }

    @Override
    public final void f(final androidx.sqlite.SQLiteConnection db) {
        g2.b_2.f(db);
    }

    // Compares every expected table with the one found in the database.
    @Override
    public final t_2.a_2 g(final androidx.sqlite.SQLiteConnection db) {
        // Each column entry mirrors its DDL in a(). The first argument is 1 only for the declared
        // primary key column (`date` in chat_history, `id` elsewhere). The boolean is true exactly
        // where the column is NOT NULL. The map capacity equals the column count, here 2.
        final HashMap<String, j.a_2> columns1 = new HashMap<String, j.a_2>(2);
        columns1.put("id", new j.a_2(1, "id", "INTEGER", null, true, 1));
        columns1.put("imageUrl", new j.a_2(0, "imageUrl", "TEXT", null, true, 1));
        final HashSet<j.c_2> foreignKeys1 = new HashSet<>(0);
        final HashSet indices1 = new HashSet<>(0);
        final j expected1 = new j("opened_images_from_reward", columns1, foreignKeys1, indices1);
        final j existing1 = j.b_2.a(db, "opened_images_from_reward");
        // The check stops at the first table that differs and skips the ones after it. The message
        // carries both the expected and the found description for that one table.
        if (!expected1.equals(existing1)) {
            return new t_2.a_2(false, "opened_images_from_reward(com.tordavan.chatgirlfriend.data.database.entinies.OpenImagesDbo).\n Expected:\n" + expected1 + "\n Found:\n" + existing1);
        }
        final HashMap<String, j.a_2> columns2 = new HashMap<String, j.a_2>(3);
        columns2.put("id", new j.a_2(1, "id", "INTEGER", null, true, 1));
        columns2.put("date", new j.a_2(0, "date", "INTEGER", null, true, 1));
        columns2.put("freeMessages", new j.a_2(0, "freeMessages", "INTEGER", null, true, 1));
        final HashSet<j.c_2> foreignKeys2 = new HashSet<>(0);
        final HashSet indices2 = new HashSet<>(0);
        final j expected2 = new j("character_free_messages", columns2, foreignKeys2, indices2);
        final j existing2 = j.b_2.a(db, "character_free_messages");
        if (!expected2.equals(existing2)) {
            return new t_2.a_2(false, "character_free_messages(com.tordavan.chatgirlfriend.data.database.entinies.CharacterFreeMessageDbo).\n Expected:\n" + expected2 + "\n Found:\n" + existing2);
        }
        final HashMap<String, j.a_2> columns3 = new HashMap<String, j.a_2>(2);
        columns3.put("id", new j.a_2(1, "id", "INTEGER", null, true, 1));
        columns3.put("date", new j.a_2(0, "date", "INTEGER", null, true, 1));
        final HashSet<j.c_2> foreignKeys3 = new HashSet<>(0);
        final HashSet indices3 = new HashSet<>(0);
        final j expected3 = new j("open_characters_from_reward", columns3, foreignKeys3, indices3);
        final j existing3 = j.b_2.a(db, "open_characters_from_reward");
        if (!expected3.equals(existing3)) {
            return new t_2.a_2(false, "open_characters_from_reward(com.tordavan.chatgirlfriend.data.database.entinies.OpenCharactersDbo).\n Expected:\n" + expected3 + "\n Found:\n" + existing3);
        }
        final HashMap<String, j.a_2> columns4 = new HashMap<String, j.a_2>(16);
        columns4.put("id", new j.a_2(1, "id", "INTEGER", null, true, 1));
        columns4.put("date", new j.a_2(0, "date", "INTEGER", null, true, 1));
        columns4.put("name", new j.a_2(0, "name", "TEXT", null, true, 1));
        columns4.put("description", new j.a_2(0, "description", "TEXT", null, true, 1));
        columns4.put("type", new j.a_2(0, "type", "TEXT", null, true, 1));
        columns4.put("isTrending", new j.a_2(0, "isTrending", "INTEGER", null, true, 1));
        columns4.put("avatarUrl", new j.a_2(0, "avatarUrl", "TEXT", null, true, 1));
        columns4.put("imageUrl", new j.a_2(0, "imageUrl", "TEXT", null, true, 1));
        columns4.put("about", new j.a_2(0, "about", "TEXT", null, true, 1));
        columns4.put("firstMessage", new j.a_2(0, "firstMessage", "TEXT", null, true, 1));
        columns4.put("isNew", new j.a_2(0, "isNew", "INTEGER", null, true, 1));
        columns4.put("requestIdentifier", new j.a_2(0, "requestIdentifier", "TEXT", null, true, 1));
        columns4.put("priority", new j.a_2(0, "priority", "INTEGER", null, true, 1));
        columns4.put("draft", new j.a_2(0, "draft", "INTEGER", null, true, 1));
        columns4.put("freeMessages", new j.a_2(0, "freeMessages", "INTEGER", null, true, 1));
        columns4.put("widgetId", new j.a_2(0, "widgetId", "INTEGER", null, true, 1));
        final HashSet<j.c_2> foreignKeys4 = new HashSet<>(0);
        final HashSet indices4 = new HashSet<>(0);
        final j expected4 = new j("character_widget", columns4, foreignKeys4, indices4);
        final j existing4 = j.b_2.a(db, "character_widget");
        if (!expected4.equals(existing4)) {
            return new t_2.a_2(false, "character_widget(com.tordavan.chatgirlfriend.data.database.entinies.WidgetCharacterDbo).\n Expected:\n" + expected4 + "\n Found:\n" + existing4);
        }
        final HashMap<String, j.a_2> columns5 = new HashMap<String, j.a_2>(15);
        columns5.put("characterId", new j.a_2(0, "characterId", "INTEGER", null, true, 1));
        // date is the primary key of chat_history, so it carries 1 while characterId carries 0.
        columns5.put("date", new j.a_2(1, "date", "INTEGER", null, true, 1));
        columns5.put("message", new j.a_2(0, "message", "TEXT", null, true, 1));
        columns5.put("onboardingMessage", new j.a_2(0, "onboardingMessage", "TEXT", null, true, 1));
        columns5.put("sendByUser", new j.a_2(0, "sendByUser", "INTEGER", null, true, 1));
        columns5.put("isIncludeImage", new j.a_2(0, "isIncludeImage", "INTEGER", null, true, 1));
        columns5.put("isBiteMessage", new j.a_2(0, "isBiteMessage", "INTEGER", null, true, 1));
        columns5.put("imageUrl", new j.a_2(0, "imageUrl", "TEXT", null, true, 1));
        columns5.put("blurImagePosition", new j.a_2(0, "blurImagePosition", "INTEGER", null, true, 1));
        columns5.put("defaultBlurPosition", new j.a_2(0, "defaultBlurPosition", "INTEGER", null, true, 1));
        columns5.put("isSelfie", new j.a_2(0, "isSelfie", "INTEGER", null, true, 1));
        columns5.put("isRead", new j.a_2(0, "isRead", "INTEGER", null, true, 1));
        columns5.put("isModeratedMessage", new j.a_2(0, "isModeratedMessage", "INTEGER", null, true, 1));
        // giftName is nullable in the DDL, so its flag is false. Making it NOT NULL would need the
        // DDL and this entry changed together.
        columns5.put("giftName", new j.a_2(0, "giftName", "TEXT", null, false, 1));
        columns5.put("isReported", new j.a_2(0, "isReported", "INTEGER", null, true, 1));
        final HashSet<j.c_2> foreignKeys5 = new HashSet<>(1);
        // The two action strings and the column lists must match the clause in chat_history's
        // CREATE statement, CASCADE on delete and NO ACTION on update, or the comparison below
        // fails.
        foreignKeys5.add(new j.c_2("created_girls", "CASCADE", "NO ACTION", Arrays.asList("characterId"), Arrays.asList("id")));
        final HashSet indices5 = new HashSet<>(0);
        final j expected5 = new j("chat_history", columns5, foreignKeys5, indices5);
        final j existing5 = j.b_2.a(db, "chat_history");
        if (!expected5.equals(existing5)) {
            return new t_2.a_2(false, "chat_history(com.tordavan.chatgirlfriend.data.database.entinies.ChatHistoryItemDbo).\n Expected:\n" + expected5 + "\n Found:\n" + existing5);
        }
        final HashMap<String, j.a_2> columns6 = new HashMap<String, j.a_2>(14);
        columns6.put("id", new j.a_2(1, "id", "INTEGER", null, true, 1));
        columns6.put("avatarUrl", new j.a_2(0, "avatarUrl", "TEXT", null, true, 1));
        columns6.put("imageUrl", new j.a_2(0, "imageUrl", "TEXT", null, true, 1));
        columns6.put("beachGallery", new j.a_2(0, "beachGallery", "INTEGER", null, true, 1));
        columns6.put("name", new j.a_2(0, "name", "TEXT", null, true, 1));
        columns6.put("level", new j.a_2(0, "level", "TEXT", null, true, 1));
        columns6.put("relationship", new j.a_2(0, "relationship", "INTEGER", null, true, 1));
        columns6.put("mood", new j.a_2(0, "mood", "INTEGER", null, true, 1));
        columns6.put("behavior", new j.a_2(0, "behavior", "INTEGER", null, true, 1));
        columns6.put("mindSet", new j.a_2(0, "mindSet", "INTEGER", null, true, 1));
        columns6.put("gentle", new j.a_2(0, "gentle", "INTEGER", null, true, 1));
        // interests is the only nullable column in created_girls, hence false here.
        columns6.put("interests", new j.a_2(0, "interests", "TEXT", null, false, 1));
        columns6.put("bio", new j.a_2(0, "bio", "TEXT", null, true, 1));
        columns6.put("isPaidCharacter", new j.a_2(0, "isPaidCharacter", "INTEGER", null, true, 1));
        final HashSet<j.c_2> foreignKeys6 = new HashSet<>(0);
        final HashSet indices6 = new HashSet<>(0);
        final j expected6 = new j("created_girls", columns6, foreignKeys6, indices6);
        final j existing6 = j.b_2.a(db, "created_girls");
        if (!expected6.equals(existing6)) {
            return new t_2.a_2(false, "created_girls(com.tordavan.chatgirlfriend.data.database.entinies.GirlDbo).\n Expected:\n" + expected6 + "\n Found:\n" + existing6);
        }
        final HashMap<String, j.a_2> columns7 = new HashMap<String, j.a_2>(3);
        columns7.put("id", new j.a_2(1, "id", "INTEGER", null, true, 1));
        columns7.put("idWithCategory", new j.a_2(0, "idWithCategory", "TEXT", null, true, 1));
        columns7.put("date", new j.a_2(0, "date", "INTEGER", null, true, 1));
        final HashSet<j.c_2> foreignKeys7 = new HashSet<>(0);
        final HashSet indices7 = new HashSet<>(0);
        final j expected7 = new j("open_tomorrow_gallery", columns7, foreignKeys7, indices7);
        final j existing7 = j.b_2.a(db, "open_tomorrow_gallery");
        if (!expected7.equals(existing7)) {
            return new t_2.a_2(false, "open_tomorrow_gallery(com.tordavan.chatgirlfriend.data.database.entinies.OpenTomorrowGalleryDbo).\n Expected:\n" + expected7 + "\n Found:\n" + existing7);
        }
        // This is reached only when all seven tables match their expected form.
        return new t_2.a_2(true, null);
    }
}
