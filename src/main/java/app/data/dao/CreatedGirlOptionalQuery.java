/*
 * Fetches the created_girls row with a given id as a GirlDbo, or null if there is none, using the
 * same SQL and column mapping as CreatedGirlByIdQuery. Room passes the SQLiteConnection to invoke,
 * and the DAO's converters rebuild the interests list from its stored text. The prepared statement
 * is released in a finally block.
 */
package app.data.dao;

import app.dbo.GirlDbo;

import java.util.List;

/**
 * Keeps the DAO and the id until invoke runs; the DAO is needed only for its converters.
 */
public final class CreatedGirlOptionalQuery implements kotlin.jvm.functions.Function1 {
    public final CreatedGirlDao dao;
    public final int id;

    public CreatedGirlOptionalQuery(CreatedGirlDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Widened from int to long because bindLong takes a long.
        final long queryId = id;
        final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
        CreatedGirlDao dao = this.dao;
        // A null DAO fails here with NullPointerException, before the statement is prepared.
        dao.getClass();
        // LIMIT 1 stops the read after the first matching row.
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare("SELECT * FROM created_girls WHERE id = ? LIMIT 1");
        try {
            _stmt.bindLong(1, queryId);
            // Each name lookup throws if the result has no such column, so schema drift fails
            // before any value is read.
            int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfAvatarUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
            int _cursorIndexOfImageUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _cursorIndexOfBeachGallery = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beachGallery");
            int _cursorIndexOfName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _cursorIndexOfLevel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            int _cursorIndexOfRelationship = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relationship");
            int _cursorIndexOfMood = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mood");
            int _cursorIndexOfBehavior = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "behavior");
            int _cursorIndexOfMindSet = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mindSet");
            int _cursorIndexOfGentle = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gentle");
            int _cursorIndexOfInterests = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interests");
            int _cursorIndexOfBio = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
            int _cursorIndexOfIsPaidCharacter = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPaidCharacter");
            // Remains null when there is no matching row, and the caller gets that null.
            GirlDbo _result = null;
            if (_stmt.step()) {
                final int _tmpId;
                // Narrowed to int by a cast, so only the low 32 bits of the stored id survive.
                _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                final String _tmpAvatarUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null;
                } else {
                    _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl);
                }
                final String _tmpImageUrl;
                if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                }
                final boolean _tmpBeachGallery;
                // Any nonzero integer reads as true; only 0 is false.
                final int _tmp = (int) (_stmt.getLong(_cursorIndexOfBeachGallery));
                _tmpBeachGallery = _tmp != 0;
                final String _tmpName;
                if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName);
                }
                final String _tmpLevel;
                if (_stmt.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = _stmt.getText(_cursorIndexOfLevel);
                }
                final int _tmpRelationship;
                // relationship, mood, behavior, mindSet and gentle are all narrowed from long to
                // int in the same way.
                _tmpRelationship = (int) (_stmt.getLong(_cursorIndexOfRelationship));
                final int _tmpMood;
                _tmpMood = (int) (_stmt.getLong(_cursorIndexOfMood));
                final int _tmpBehavior;
                _tmpBehavior = (int) (_stmt.getLong(_cursorIndexOfBehavior));
                final int _tmpMindSet;
                _tmpMindSet = (int) (_stmt.getLong(_cursorIndexOfMindSet));
                final int _tmpGentle;
                _tmpGentle = (int) (_stmt.getLong(_cursorIndexOfGentle));
                final String _tmp_1;
                // NULL interests text is passed to the converter as null rather than as an empty
                // string.
                if (_stmt.isNull(_cursorIndexOfInterests)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_cursorIndexOfInterests);
                }
                final List<Integer> _tmpInterests;
                _tmpInterests = dao.converters.toIntList(_tmp_1);
                final String _tmpBio;
                if (_stmt.isNull(_cursorIndexOfBio)) {
                    _tmpBio = null;
                } else {
                    _tmpBio = _stmt.getText(_cursorIndexOfBio);
                }
                final boolean _tmpIsPaidCharacter;
                final int _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsPaidCharacter));
                _tmpIsPaidCharacter = _tmp_2 != 0;
                // The fourteen values are passed positionally, in GirlDbo's constructor order.
                _result = new GirlDbo(_tmpId,_tmpAvatarUrl,_tmpImageUrl,_tmpBeachGallery,_tmpName,_tmpLevel,_tmpRelationship,_tmpMood,_tmpBehavior,_tmpMindSet,_tmpGentle,_tmpInterests,_tmpBio,_tmpIsPaidCharacter);
            }
            return _result;
        } finally {
            // Always closes the statement, even if a column read or the interests conversion
            // throws.
            _stmt.close();
        }
    }
}
