/*
 * Deletes every chat_history row of one character when Room calls invoke with a connection;
 * ChatHistoryDao_Impl runs it blocking inside a transaction.
 */
package app.data.dao;

public final class DeleteChatHistoryAction implements kotlin.jvm.functions.Function1 {
    public final int characterId;

    public DeleteChatHistoryAction(int characterId) {
        this.characterId = characterId;
    }

    @Override
    public final Object invoke(Object _connection) {
        final long id = characterId;
        final androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
        androidx.sqlite.SQLiteStatement _stmt = connection.prepare("DELETE FROM chat_history WHERE characterId = ?");
        try {
            _stmt.bindLong(1, id);
            // A single step runs the DELETE, and null is returned because there is no result; zero
            // matching rows is not an error.
            _stmt.step();
            return null;
        } finally {
            _stmt.close();
        }
    }
}
