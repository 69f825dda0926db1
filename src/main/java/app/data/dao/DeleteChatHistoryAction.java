package app.data.dao;

/**
 * Deletes every chat_history row of one character. Zero matching rows is not an error.
 */
public final class DeleteChatHistoryAction implements qe.l_2 {
    public final int characterId;

    public DeleteChatHistoryAction(int characterId) {
        this.characterId = characterId;
    }

    @Override
    public final Object invoke(Object _connection) {
        // The int id is widened to long before binding.
        final long id = characterId;
        final M3.a_2 connection = (M3.a_2) _connection;
        M3.c_2 _stmt = connection.E0("DELETE FROM chat_history WHERE characterId = ?");
        try {
            _stmt.b(1, id);
            _stmt.step();
            return null;
        } finally {
            _stmt.close();
        }
    }
}
