package app.data.dao;

import app.dbo.ChatHistoryItemDbo;

/**
 * Positions 1 to 15 must follow the column list in I(). Adding a column shifts every later
 * position.
 */
public final class ChatMessageInsertAdapter extends C3.f_2 {
    public ChatMessageInsertAdapter() {
        super(0);
    }

    @Override
    public final void G(M3.c_2 statement, Object value) {
        ChatHistoryItemDbo entity = (ChatHistoryItemDbo) value;
        statement.b(1, entity.characterId);
        statement.b(2, entity.date);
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
        // Flags are written as 0 or 1, matching the nonzero test used when reading.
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
    }

    @Override
    public final String I() {
        // OR REPLACE removes any stored row that conflicts on a unique key and inserts this one,
        // so a colliding message overwrites the old one instead of failing.
        return "INSERT OR REPLACE INTO `chat_history` (`characterId`,`date`,`message`,`onboardingMessage`,`sendByUser`,`isIncludeImage`,`isBiteMessage`,`imageUrl`,`blurImagePosition`,`defaultBlurPosition`,`isSelfie`,`isRead`,`isModeratedMessage`,`giftName`,`isReported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
