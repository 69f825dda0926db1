/*
 * Looks up created characters by name through one suspending, read-only Room call on the shared
 * AppDatabase_Impl, outside a transaction, and resumes the given continuation with whatever
 * SpecialCharacterLambda produces.
 */
package app.data.dao;

import app.specialcharacter.SpecialCharacterLambda;
import app.ui.callbacks.WatchAdContinuation;

import com.tordavan.chatgirlfriend.data.database.AppDatabase_Impl;

public final class CreatedGirlSearchDao_Impl implements CreatedGirlSearchDao {
    public final AppDatabase_Impl database;

    public CreatedGirlSearchDao_Impl(AppDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object findByName(String name, WatchAdContinuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(database,true,false,new SpecialCharacterLambda(name,6), continuation);
    }
}
