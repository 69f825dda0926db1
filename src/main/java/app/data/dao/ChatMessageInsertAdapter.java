/*
 * Binds a ChatHistoryItemDbo into Room's insert statement for chat_history. Room calls createQuery
 * for the SQL and bind for each entity. The fifteen parameter positions follow the column list in
 * createQuery, and ChatHistoryByCharacterQuery reads the same columns back.
 */
package app.data.dao;

import app.dbo.ChatHistoryItemDbo;

public final class ChatMessageInsertAdapter extends androidx.room.EntityInsertAdapter {
    public ChatMessageInsertAdapter() {
        super();
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
        // The cast throws ClassCastException if anything other than a ChatHistoryItemDbo is
        // passed.
        ChatHistoryItemDbo entity = (ChatHistoryItemDbo) value;
        statement.bindLong(1, entity.characterId);
        statement.bindLong(2, entity.date);
        String message = entity.message;
        // Nullable text fields are bound as SQL NULL instead of calling bindText with null.
        if (message == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, message);
        }
        String onboardingMessage = entity.onboardingMessage;
        if (onboardingMessage == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, onboardingMessage);
        }
        // Booleans are written as 1 or 0, and the reading side turns any nonzero value back into
        // true.
        statement.bindLong(5, (long) (entity.sendByUser ? 1 : 0));
        statement.bindLong(6, (long) (entity.isIncludeImage ? 1 : 0));
        statement.bindLong(7, (long) (entity.isBiteMessage ? 1 : 0));
        String imageUrl = entity.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, imageUrl);
        }
        statement.bindLong(9, entity.blurImagePosition);
        statement.bindLong(10, entity.defaultBlurPosition);
        statement.bindLong(11, (long) (entity.isSelfie ? 1 : 0));
        statement.bindLong(12, (long) (entity.isRead ? 1 : 0));
        statement.bindLong(13, (long) (entity.isModeratedMessage ? 1 : 0));
        String giftName = entity.giftName;
        if (giftName == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, giftName);
        }
        statement.bindLong(15, (long) (entity.isReported ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that conflicts with a unique or primary key constraint is deleted
        // and this one is inserted, so a repeated insert overwrites the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `chat_history` (`characterId`,`date`,`message`,`onboardingMessage`,`sendByUser`,`isIncludeImage`,`isBiteMessage`,`imageUrl`,`blurImagePosition`,`defaultBlurPosition`,`isSelfie`,`isRead`,`isModeratedMessage`,`giftName`,`isReported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
