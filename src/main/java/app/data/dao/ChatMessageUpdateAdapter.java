package app.data.dao;

import app.dbo.ChatHistoryItemDbo;

/**
 * All fifteen columns of the matched rows are overwritten, so any field left at its default on the
 * entity replaces the stored value.
 */
public final class ChatMessageUpdateAdapter extends C3.d_2 {
    public ChatMessageUpdateAdapter() {
        super(0);
    }

    @Override
    public final void b(M3.c_2 statement, Object value) {
        ChatHistoryItemDbo entity = (ChatHistoryItemDbo) value;
        statement.b(1, entity.characterId);
        // The same date fills SET date and WHERE date, so this update can never change a message's
        // date.
        long date = entity.date;
        statement.b(2, date);
        String message = entity.message;
        if (message == null) {
            statement.i(3);
        } else {
            statement.s(3, message);
        }
        String onboardingMessage = entity.onboardingMessage;
        if (onboardingMessage == null) {
            statement.i(4);
        } else {
            statement.s(4, onboardingMessage);
        }
        statement.b(5, (long) (entity.sendByUser ? 1 : 0));
        statement.b(6, (long) (entity.isIncludeImage ? 1 : 0));
        statement.b(7, (long) (entity.isBiteMessage ? 1 : 0));
        String imageUrl = entity.imageUrl;
        if (imageUrl == null) {
            statement.i(8);
        } else {
            statement.s(8, imageUrl);
        }
        statement.b(9, entity.blurImagePosition);
        statement.b(10, entity.defaultBlurPosition);
        statement.b(11, (long) (entity.isSelfie ? 1 : 0));
        statement.b(12, (long) (entity.isRead ? 1 : 0));
        statement.b(13, (long) (entity.isModeratedMessage ? 1 : 0));
        String giftName = entity.giftName;
        if (giftName == null) {
            statement.i(14);
        } else {
            statement.s(14, giftName);
        }
        statement.b(15, (long) (entity.isReported ? 1 : 0));
        // the row is matched by its date
        statement.b(16, date);
    }

    @Override
    public final String c() {
        // Every row with this date is updated, whatever its characterId. Zero matches change
        // nothing and raise no error.
        return "UPDATE OR ABORT `chat_history` SET `characterId` = ?,`date` = ?,`message` = ?,`onboardingMessage` = ?,`sendByUser` = ?,`isIncludeImage` = ?,`isBiteMessage` = ?,`imageUrl` = ?,`blurImagePosition` = ?,`defaultBlurPosition` = ?,`isSelfie` = ?,`isRead` = ?,`isModeratedMessage` = ?,`giftName` = ?,`isReported` = ? WHERE `date` = ?";
    }
}
