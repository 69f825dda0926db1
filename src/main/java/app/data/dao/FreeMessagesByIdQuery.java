/*
 * Reads one character_free_messages row by id and maps it to a CharacterFreeMessageDbo, or yields
 * null when none matches. FreeMessagesDao_Impl.getByCharacterId passes a character id here, and it
 * matches because the insert adapter writes characterId into the id column.
 */
package app.data.dao;

import app.dbo.CharacterFreeMessageDbo;

import java.util.Date;

public final class FreeMessagesByIdQuery implements kotlin.jvm.functions.Function1 {
    public final FreeMessagesDao_Impl dao;
    public final long messageId;

    public FreeMessagesByIdQuery(FreeMessagesDao_Impl dao, long messageId) {
        this.dao = dao;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object _connection) {
        final long id = messageId;
        final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
        FreeMessagesDao_Impl dao = this.dao;
        dao.getClass();
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare("SELECT * FROM character_free_messages WHERE id = ? LIMIT 1");
        try {
            _stmt.bindLong(1, id);
            int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int _cursorIndexOfFreeMessages = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeMessages");
            CharacterFreeMessageDbo _result = null;
            // Only one row is read, and without a row the result stays null.
            if (_stmt.step()) {
                final long _tmpId;
                _tmpId = _stmt.getLong(_cursorIndexOfId);
                final Date _tmpDate;
                // A NULL date becomes a null Date; otherwise the stored epoch milliseconds are
                // wrapped, so 86400000 gives a Date one day after the epoch.
                final Long _tmp = _stmt.isNull(_cursorIndexOfDate) ? null : _stmt.getLong(_cursorIndexOfDate);
                dao.converters.getClass();
                if (_tmp != null) {
                    _tmpDate = new Date(_tmp.longValue());
                } else {
                    _tmpDate = null;
                }
                final int _tmpFreeMessages;
                // Cast to int, which keeps only the low 32 bits of the stored long.
                _tmpFreeMessages = (int) (_stmt.getLong(_cursorIndexOfFreeMessages));
                _result = new CharacterFreeMessageDbo(_tmpId,_tmpDate,_tmpFreeMessages);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
