/*
 * Binds a CharacterFreeMessageDbo into the update of its character_free_messages row, rewriting
 * the date and the count.
 */
package app.data.dao;

import app.dbo.CharacterFreeMessageDbo;

import java.util.Date;

public final class FreeMessagesUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public final FreeMessagesDao_Impl dao;

    public FreeMessagesUpdateAdapter(FreeMessagesDao_Impl dao) {
        super();
        this.dao = dao;
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
        final CharacterFreeMessageDbo entity = (CharacterFreeMessageDbo) value;
        // characterId fills both SET id and the WHERE clause, so the row's id never changes.
        statement.bindLong(1, entity.characterId);
        Long _tmp;
        dao.converters.getClass();
        Date date = entity.date;
        _tmp = null;
        // Dates become epoch milliseconds and null is stored as NULL, matching the insert adapter
        // and the way the query reads them back.
        if (date != null) {
            _tmp = date.getTime();
        }
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp);
        }
        statement.bindLong(3,entity.freeMessages);
        // id again for the WHERE clause
        statement.bindLong(4,entity.characterId);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement with an error; if no row
        // has the id, nothing changes.
        final String _query = "UPDATE OR ABORT `character_free_messages` SET `id` = ?,`date` = ?,`freeMessages` = ? WHERE `id` = ?";
        return _query;
    }
}
