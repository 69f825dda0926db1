/*
 * Binds a CharacterFreeMessageDbo into the insert for character_free_messages, writing characterId
 * into the id column.
 */
package app.data.dao;

import app.dbo.CharacterFreeMessageDbo;

import java.util.Date;

public final class FreeMessagesInsertAdapter extends androidx.room.EntityInsertAdapter {
    public final FreeMessagesDao_Impl dao;

    public FreeMessagesInsertAdapter(FreeMessagesDao_Impl dao) {
        super();
        this.dao = dao;
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
        final CharacterFreeMessageDbo entity = (CharacterFreeMessageDbo) value;
        statement.bindLong(1, entity.characterId);
        Long _tmp;
        dao.converters.getClass();
        Date date = entity.date;
        _tmp = null;
        // The Date is stored as epoch milliseconds, so a Date of 1000 ms binds 1000, and a null
        // Date is bound as NULL.
        if (date != null) {
            _tmp = date.getTime();
        }
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.freeMessages);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, an existing id keeps its old date and count.
        return "INSERT OR IGNORE INTO `character_free_messages` (`id`,`date`,`freeMessages`) VALUES (?,?,?)";
    }
}
