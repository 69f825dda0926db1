/*
 * Gives access to chat history by wrapping a function object in a Room DBUtil call on the shared
 * AppDatabase_Impl. Reads run read-only outside a transaction, and writes run inside one. Deletion
 * blocks the caller, while insert, update and history reads suspend on the given continuation. The
 * two adapters are built once per instance and exposed as fields, and the write functions receive
 * this DAO.
 */
package app.data.dao;

import app.chat.data.GetChatHistoryContinuation;
import app.chat.data.UpdateMessageIsReadContinuation;
import app.dbo.ChatHistoryItemDbo;
import app.history.HistoryInsertFunction;
import app.history.HistoryUpdateFunction;

import com.tordavan.chatgirlfriend.data.database.AppDatabase_Impl;

public final class ChatHistoryDao_Impl implements ChatHistoryDao {
    public final AppDatabase_Impl database;
    public final ChatMessageInsertAdapter insertAdapter;
    public final ChatMessageUpdateAdapter updateAdapter;

    public ChatHistoryDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ChatMessageInsertAdapter();
        this.updateAdapter = new ChatMessageUpdateAdapter();
    }

    @Override
    public final void deleteChatHistory(int characterId) {
        // Blocks until the DELETE finishes; the int id is widened to long when it is bound.
        androidx.room.util.DBUtil.performBlocking(database, false,true,new DeleteChatHistoryAction(characterId));
    }

    @Override
    public final Object insertChatMessage(ChatHistoryItemDbo chatHistoryItem, kotlin.coroutines.Continuation continuation) {
        // Throws NullPointerException for a null item before any database work starts.
        chatHistoryItem.getClass();
        return androidx.room.util.DBUtil.performSuspending(database,false,true,new HistoryInsertFunction(3,this,chatHistoryItem),continuation);
    }

    @Override
    public final Object updateChatMessage(ChatHistoryItemDbo chatHistoryItem, UpdateMessageIsReadContinuation continuation) {
        chatHistoryItem.getClass();
        return androidx.room.util.DBUtil.performSuspending(database,false,true,new HistoryUpdateFunction(2,this,chatHistoryItem),continuation);
    }

    @Override
    public final Object getChatHistory(long characterId, GetChatHistoryContinuation continuation) {
        // Runs read-only and outside a transaction; an unknown characterId yields an empty list.
        return androidx.room.util.DBUtil.performSuspending(database,true,false,new ChatHistoryByCharacterQuery( characterId), continuation);
    }
}
