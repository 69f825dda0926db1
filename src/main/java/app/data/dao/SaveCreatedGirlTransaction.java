/*
 * Inserts one GirlDbo through the DAO's insertAdapter, using the connection Room passes to invoke,
 * and returns null because there is nothing to report.
 */
package app.data.dao;

import app.dbo.GirlDbo;

public final class SaveCreatedGirlTransaction implements kotlin.jvm.functions.Function1 {
    public final CreatedGirlDao dao;
    public final GirlDbo girl;

    public SaveCreatedGirlTransaction(CreatedGirlDao dao, GirlDbo girl) {
        this.dao = dao;
        this.girl = girl;
    }

    @Override
    public final Object invoke(Object _connection) {
        final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
        dao.insertAdapter.insert(connection, girl);
        return null;
    }
}
