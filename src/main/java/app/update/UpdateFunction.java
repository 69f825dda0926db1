package app.update;

import app.data.dao.FreeMessagesDao_Impl;
import app.dbo.CharacterFreeMessageDbo;

import kotlin.Unit;

/**
 * An update Room runs for a DAO, chosen by kind. Kind 3, FreeMessagesDao_Impl's, is the one built:
 * the row goes through the DAO's update adapter.
 */
public final class UpdateFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FreeMessagesDao_Impl dao;
    public final CharacterFreeMessageDbo entity;

    public UpdateFunction(int kind, FreeMessagesDao_Impl dao, CharacterFreeMessageDbo entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        dao.updateAdapter.handle((androidx.sqlite.SQLiteConnection) connection, entity);
        return Unit.INSTANCE;
    }
}
