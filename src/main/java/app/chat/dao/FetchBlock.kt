package app.chat.dao

import androidx.collection.LongSparseArray
import app.database.MessageItem

/**
 * Loads one chunk of at most 999 character ids through ChatHistoryDao.loadMessagesByCharacter.
 */
class FetchBlock(val dao: ChatHistoryDao) : (LongSparseArray<ArrayList<MessageItem>>) -> Unit {
    override fun invoke(chunk: LongSparseArray<ArrayList<MessageItem>>) {
        dao.loadMessagesByCharacter(chunk)
    }
}
