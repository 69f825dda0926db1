/*
 * Binds a ChatHistoryItemDbo into Room's update statement for chat_history, rewriting all fifteen
 * columns of the matching row. Positions 1 to 15 follow the SET list, and position 16 fills the
 * WHERE clause. The bindings match ChatMessageInsertAdapter's, so a new column has to be added to
 * both adapters in the same order.
 */
package app.data.dao;

import app.dbo.ChatHistoryItemDbo;

public final class ChatMessageUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public ChatMessageUpdateAdapter() {
        super();
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
        ChatHistoryItemDbo entity = (ChatHistoryItemDbo) value;
        statement.bindLong(1, entity.characterId);
        // The date is read once and bound twice, to SET date and to the WHERE clause, so this
        // update never moves a row to a new date; changing the date needs a different statement.
        long date = entity.date;
        statement.bindLong(2, date);
        String message = entity.message;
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
        // the row is matched by its date
        statement.bindLong(16, date);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and raises an error; if no
        // row has the given date, nothing changes.
        return "UPDATE OR ABORT `chat_history` SET `characterId` = ?,`date` = ?,`message` = ?,`onboardingMessage` = ?,`sendByUser` = ?,`isIncludeImage` = ?,`isBiteMessage` = ?,`imageUrl` = ?,`blurImagePosition` = ?,`defaultBlurPosition` = ?,`isSelfie` = ?,`isRead` = ?,`isModeratedMessage` = ?,`giftName` = ?,`isReported` = ? WHERE `date` = ?";
    }
}
