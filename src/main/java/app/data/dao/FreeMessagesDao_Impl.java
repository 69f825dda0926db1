/*
 * Manages free message counts per character. Insert, update and lookup each run one suspending
 * Room DBUtil call on the shared AppDatabase_Impl, with the writes inside a transaction and the
 * lookup read-only outside one. The constructor creates the converters first and then both
 * adapters, which keep a reference to this DAO and read its converters when binding.
 */
package app.data.dao;

import app.gson.IntListJsonParser;
import app.dbo.CharacterFreeMessageDbo;
import app.insert.InsertFunction;
import app.update.UpdateFunction;

import com.tordavan.chatgirlfriend.data.database.AppDatabase_Impl;

public final class FreeMessagesDao_Impl implements FreeMessagesDao {
    public final AppDatabase_Impl database;
    public final IntListJsonParser converters;

    public final FreeMessagesInsertAdapter insertAdapter;

    public final FreeMessagesUpdateAdapter updateAdapter;

    public FreeMessagesDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        // Created before the adapters, although they read it only at bind time.
        converters = new IntListJsonParser();
        insertAdapter = new FreeMessagesInsertAdapter(this);
        updateAdapter = new FreeMessagesUpdateAdapter(this);
    }

    @Override
    public final Object insert(final CharacterFreeMessageDbo characterFreeMessages, final kotlin.coroutines.Continuation continuation) {
        // An insert ignores an id that already exists, so use update to change a
        // stored count.
        return androidx.room.util.DBUtil.performSuspending(database, false,true,new InsertFunction(1,this,characterFreeMessages),continuation);
    }

    @Override
    public final Object getByCharacterId(long characterId, kotlin.coroutines.Continuation continuation) {
        // The continuation receives null when the character has no stored row.
        return androidx.room.util.DBUtil.performSuspending(database, true, false,new FreeMessagesByIdQuery(this, characterId),continuation);
    }

    @Override
    public final Object update(final CharacterFreeMessageDbo characterFreeMessages, final kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(database, false,true,new UpdateFunction(3,this,characterFreeMessages),continuation);
    }
}
