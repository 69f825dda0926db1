/*
 * Reads every chat_history row for one character and maps each row to a ChatHistoryItemDbo, in
 * whatever order SQLite returns them, since the query has no ORDER BY.
 * ChatHistoryDao_Impl.getChatHistory passes it to DBUtil.performSuspending, which supplies the
 * SQLiteConnection as the invoke argument. The statement is closed in every case, including when a
 * column lookup or read throws.
 */
package app.data.dao;

import app.dbo.ChatHistoryItemDbo;

import java.util.ArrayList;

/**
 * Holds the character id until Room calls invoke with a connection.
 */
public final class ChatHistoryByCharacterQuery implements kotlin.jvm.functions.Function1 {
    public final long characterId;

    public ChatHistoryByCharacterQuery(long characterId) {
        this.characterId = characterId;
    }

    @Override
    public final Object invoke(Object _connection) {
        final long id = characterId;
        final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
        // There is no LIMIT, so all matching rows come back; a character with no rows gives an
        // empty list, not null.
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare("SELECT * FROM chat_history WHERE characterId = ?");
        try {
            _stmt.bindLong(1, id);
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if any of these fifteen columns is missing from the result, so a renamed
            // column fails here instead of reading the wrong value.
            int _cursorIndexOfCharacterId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "characterId");
            int _cursorIndexOfDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            int _cursorIndexOfMessage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
            int _cursorIndexOfOnboardingMessage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onboardingMessage");
            int _cursorIndexOfSendByUser = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendByUser");
            int _cursorIndexOfIsIncludeImage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isIncludeImage");
            int _cursorIndexOfIsBiteMessage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBiteMessage");
            int _cursorIndexOfImageUrl = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _cursorIndexOfBlurImagePosition = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blurImagePosition");
            int _cursorIndexOfDefaultBlurPosition = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultBlurPosition");
            int _cursorIndexOfIsSelfie = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelfie");
            int _cursorIndexOfIsRead = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
            int _cursorIndexOfIsModeratedMessage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isModeratedMessage");
            int _cursorIndexOfGiftName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "giftName");
            int _cursorIndexOfIsReported = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReported");
            final ArrayList<ChatHistoryItemDbo> _result = new ArrayList<ChatHistoryItemDbo>();
            // Each step() call advances one row and returns false after the last one, which ends
            // the loop.
            while (_stmt.step()) {
                final ChatHistoryItemDbo _item;
                final long _tmpCharacterId;
                // characterId and date are primitives, so they are read without a null check.
                _tmpCharacterId = _stmt.getLong(_cursorIndexOfCharacterId);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_cursorIndexOfDate);
                final String _tmpMessage;
                // Text columns are checked first, so a NULL column becomes a null String.
                if (_stmt.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _stmt.getText(_cursorIndexOfMessage);
                }
                final String _tmpOnboardingMessage;
                if (_stmt.isNull(_cursorIndexOfOnboardingMessage)) {
                    _tmpOnboardingMessage = null;
                } else {
                    _tmpOnboardingMessage = _stmt.getText(_cursorIndexOfOnboardingMessage);
                }
                final boolean _tmpSendByUser;
                // Booleans are stored as integers, and any nonzero value reads as true. The cast
                // to int happens before the comparison, so 1 gives true and 0 gives false, while
                // 4294967296 truncates to 0 and reads as false.
                final int _tmp = (int) (_stmt.getLong(_cursorIndexOfSendByUser));
                _tmpSendByUser = _tmp != 0;
                final boolean _tmpIsIncludeImage;
                final int _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsIncludeImage));
                _tmpIsIncludeImage = _tmp_1 != 0;
                final boolean _tmpIsBiteMessage;
                final int _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsBiteMessage));
                _tmpIsBiteMessage = _tmp_2 != 0;
                final String _tmpImageUrl;
                if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                }
                final int _tmpBlurImagePosition;
                // Both positions are narrowed from long to int with a plain cast, which keeps only
                // the low 32 bits.
                _tmpBlurImagePosition = (int) (_stmt.getLong(_cursorIndexOfBlurImagePosition));
                final int _tmpDefaultBlurPosition;
                _tmpDefaultBlurPosition = (int) (_stmt.getLong(_cursorIndexOfDefaultBlurPosition));
                final boolean _tmpIsSelfie;
                final int _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsSelfie));
                _tmpIsSelfie = _tmp_3 != 0;
                final boolean _tmpIsRead;
                final int _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsRead));
                _tmpIsRead = _tmp_4 != 0;
                final boolean _tmpIsModeratedMessage;
                final int _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsModeratedMessage));
                _tmpIsModeratedMessage = _tmp_5 != 0;
                final String _tmpGiftName;
                if (_stmt.isNull(_cursorIndexOfGiftName)) {
                    _tmpGiftName = null;
                } else {
                    _tmpGiftName = _stmt.getText(_cursorIndexOfGiftName);
                }
                final boolean _tmpIsReported;
                final int _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsReported));
                _tmpIsReported = _tmp_6 != 0;
                // All fifteen values are passed by position, so their order must match
                // ChatHistoryItemDbo's constructor.
                _item = new ChatHistoryItemDbo(_tmpCharacterId,_tmpDate,_tmpMessage,_tmpOnboardingMessage,_tmpSendByUser,_tmpIsIncludeImage,_tmpIsBiteMessage,_tmpImageUrl,_tmpBlurImagePosition,_tmpDefaultBlurPosition,_tmpIsSelfie,_tmpIsRead,_tmpIsModeratedMessage,_tmpGiftName,_tmpIsReported);
                _result.add(_item);
            }
            // This return happens once the loop ends, and the finally block still runs afterwards.
            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when binding or reading
            // throws.
            _stmt.close();
        }
    }
}
