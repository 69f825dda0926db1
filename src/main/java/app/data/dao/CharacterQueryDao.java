/*
 * Runs character lookups and inserts against the shared AppDatabase_Impl, each through Room's
 * DBUtil.
 */
package app.data.dao;

import app.dbo.OpenTomorrowGalleryDbo;
import app.query.StringQueryFunction;
import com.tordavan.chatgirlfriend.data.database.AppDatabase_Impl;

public final class CharacterQueryDao implements CharacterDao {
    public final AppDatabase_Impl database;
    public final Converters converters;

    public CharacterQueryDao(AppDatabase_Impl database) {
        this.database = database;
        this.converters = new Converters();
    }

    @Override
    public final OpenTomorrowGalleryDbo findCharacterByName(String name) {
        // Blocks the caller until the read-only lookup finishes, outside a transaction; the result
        // is only cast, so a null passes through as null.
        return (OpenTomorrowGalleryDbo) androidx.room.util.DBUtil.performBlocking(database, true, false, new StringQueryFunction(name, 1));
    }

    @Override
    public final Object insertCharacter(OpenTomorrowGalleryDbo character, kotlin.coroutines.Continuation continuation) {
        // Runs as a suspending write inside a transaction; TransactionDispatcher kind 0 receives
        // this DAO and the character.
        return androidx.room.util.DBUtil.performSuspending(database, false, true, new TransactionDispatcher(0, this, character), continuation);
    }
}
