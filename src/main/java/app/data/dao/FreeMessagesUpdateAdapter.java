package app.data.dao;

import app.dbo.CharacterFreeMessageDbo;

import java.util.Date;

public final class FreeMessagesUpdateAdapter extends C3.d_2 {
    public final FreeMessagesDao_Impl dao;

    public FreeMessagesUpdateAdapter(FreeMessagesDao_Impl dao) {
        super(0);
        this.dao = dao;
    }

    @Override
    public final void b(M3.c_2 statement, Object value) {
        final CharacterFreeMessageDbo entity = (CharacterFreeMessageDbo) value;
        // characterId fills both SET id and WHERE id, so an update never moves a row to another
        // id.
        statement.b(1, entity.characterId);
        Long _tmp;
        dao.converters.getClass();
        Date date = entity.date;
        _tmp = null;
        if (date != null) {
            _tmp = date.getTime();
        }
        if (_tmp == null) {
            statement.i(2);
        } else {
            statement.b(2, _tmp);
        }
        statement.b(3,entity.freeMessages);
        // id again for the WHERE clause
        statement.b(4,entity.characterId);
    }

    @Override
    public final String c() {
        // If no row has this id, nothing changes and no error is raised. OR ABORT undoes this
        // statement on a constraint conflict.
        final String _query = "UPDATE OR ABORT `character_free_messages` SET `id` = ?,`date` = ?,`freeMessages` = ? WHERE `id` = ?";
        return _query;
    }
}
