package app.chat.dao

import android.database.Cursor
import app.gson.IntListJsonParser
import app.holder.InsertAdapter
import entity.ChatHistoryEntity
import entity.GirlEntity
import androidx.room.util.appendPlaceholders
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndex

class ChatHistoryDao(
    val database: RoomDatabase
) {
    val converter = IntListJsonParser()

    val insertAdapter = InsertAdapter(
        this,
        database,
        9
    )

    val deleteAdapter = DeleteAdapter(
        this,
        database,
        0
    )

    init {
        DeleteAdapter(
            this,
            database,
            1
        )
    }

    /**
     * Fills each list in the map with the chat_history rows whose characterId equals that list's
     * key. Rows with no matching list are skipped.
     */
    fun loadMessagesByCharacter(map: LongSparseArray<ArrayList<ChatHistoryEntity>>) {
        if (map.size() == 0) return

        // Larger maps are loaded in chunks of 999 keys.
        if (map.size() > 999) {
            val fetchBlock = FetchBlock(this)
            val arrayMap = LongSparseArray<ArrayList<ChatHistoryEntity>>(999)
            val size0 = map.size()
            var index = 0
            var count = 0

            while (index < size0) {
                arrayMap.put(
                    map.keyAt(index),
                    map.valueAt(index)
                )
                index++
                count++
                if (count == 999) {
                    fetchBlock.invoke(arrayMap)
                    // The chunk map is cleared and reused, so the count must restart at zero to
                    // track it.
                    arrayMap.clear()
                    count = 0
                }
            }

            if (count > 0) {
                fetchBlock.invoke(arrayMap)
            }
            return
        }

        val builder = StringBuilder("SELECT `characterId`,`date`,`message`,`onboardingMessage`,`sendByUser`,`isIncludeImage`,`isBiteMessage`,`imageUrl`,`blurImagePosition`,`defaultBlurPosition`,`isSelfie`,`isRead`,`isModeratedMessage`,`giftName`,`isReported` FROM `chat_history` WHERE `characterId` IN (")
        val size = map.size()
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        // SQLite bind positions are 1-based, so the argument index runs one ahead of the map
        // index.
        var argIndex = 1
        for (i in 0 until map.size()) {
            query.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }

        val cursor: Cursor = androidx.room.util.query(database, query, false)
        try {
            val characterIdIndex = getColumnIndex(cursor, "characterId")
            // If the result has no characterId column, every list is left as it was.
            if (characterIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val characterId = cursor.getLong(characterIdIndex)
                val list = map.get(characterId)
                if (list != null) {
                    // Positions 0 to 14 follow the column order of the SELECT above. Reordering
                    // that list means renumbering these reads.
                    list.add(
                        ChatHistoryEntity(
                            cursor.getLong(0),
                            cursor.getLong(1),
                            if (cursor.isNull(2)) null else cursor.getString(2),
                            if (cursor.isNull(3)) null else cursor.getString(3),
                            cursor.getInt(4) != 0,
                            cursor.getInt(5) != 0,
                            cursor.getInt(6) != 0,
                            if (cursor.isNull(7)) null else cursor.getString(7),
                            cursor.getInt(8),
                            cursor.getInt(9),
                            cursor.getInt(10) != 0,
                            cursor.getInt(11) != 0,
                            cursor.getInt(12) != 0,
                            if (cursor.isNull(13)) null else cursor.getString(13),
                            cursor.getInt(14) != 0
                        )
                    )
                }
            }
        } finally {
            // Runs on every path, including the early return.
            cursor.close()
        }
    }

    fun insertMessage(girl: GirlEntity) {
        val db = this.database
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            // If the insert throws, setTransactionSuccessful is skipped, but endTransaction in the finally
            // still runs.
            insertAdapter.insert(girl)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
