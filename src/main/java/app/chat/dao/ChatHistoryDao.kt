/*
 * Reads and writes the created_girls and chat_history tables through Room. Girls are read with
 * pooled RoomSQLiteQuery cursors in queryGirls, while messages are written and read through
 * prepared statements inside performSuspending. observeAll ties the two together: each change to
 * either table reloads all girls, seeds an empty message list per girl id, fills those lists with
 * loadMessagesByCharacter and keeps only girls whose list ended up non-empty. Girl rows go in
 * through insertAdapter in an explicit transaction, and messages go in one at a time through
 * INSERT OR REPLACE.
 */
package app.chat.dao

import android.database.Cursor
import app.gson.IntListJsonParser
import app.holder.InsertAdapter
import app.database.GirlEntity
import app.database.MessageItem
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.collection.LongSparseArray
import app.dbo.ChatHistoryItemDbo
import app.dbo.GirlDbo
import app.dbo.GirlWithMessagesDbo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import androidx.room.util.getColumnIndex

class ChatHistoryDao(
    val database: RoomDatabase
) {
    /**
     * Turns the stored interests text into an int list; used only in queryGirls.
     */
    val converter = IntListJsonParser()

    /**
     * Used only by insertMessage(GirlEntity), which wraps the insert in a transaction.
     */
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
     * Fills the lists already in map, keyed by characterId, with that character's chat_history
     * rows. It adds no keys, so callers must put a list for each id first, and it appends to those
     * lists rather than replacing them. An empty map returns at once without a query.
     */
    fun loadMessagesByCharacter(map: LongSparseArray<ArrayList<MessageItem>>) {
        if (map.size() == 0) return

        // Larger maps are loaded in chunks of 999 keys.
        if (map.size() > 999) {
            // Example with 2500 keys: fetchBlock gets the first 999, then the next 999, and after
            // the loop the last 502. The chunk map holds the caller's own list objects, so
            // anything added to them is visible through map.
            val fetchBlock = FetchBlock(this)
            val arrayMap = LongSparseArray<ArrayList<MessageItem>>(999)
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
                    arrayMap.clear()
                    count = 0
                }
            }

            // Picks up the partial last chunk; when the size is an exact multiple of 999, count is
            // 0 here and no extra call is made.
            if (count > 0) {
                fetchBlock.invoke(arrayMap)
            }
            // Returning here keeps the single-query path below from ever running with more than
            // 999 keys.
            return
        }

        // The getters below read by position, 0 to 14, in this select order, so changing or
        // reordering the column list means changing them too.
        val builder = StringBuilder("SELECT `characterId`,`date`,`message`,`onboardingMessage`,`sendByUser`,`isIncludeImage`,`isBiteMessage`,`imageUrl`,`blurImagePosition`,`defaultBlurPosition`,`isSelfie`,`isRead`,`isModeratedMessage`,`giftName`,`isReported` FROM `chat_history` WHERE `characterId` IN (")
        val size = map.size()
        // Adds size comma-separated ? marks, at most 999 here, one for each key bound in the loop
        // below.
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        // SQLite parameter indexes start at 1, so key i goes to parameter i + 1.
        var argIndex = 1
        for (i in 0 until map.size()) {
            query.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }

        val cursor: Cursor = androidx.room.util.query(database, query, false)
        try {
            val characterIdIndex = getColumnIndex(cursor, "characterId")
            // Without a characterId column nothing is added and the lists stay as given; the
            // finally still closes the cursor.
            if (characterIdIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val characterId = cursor.getLong(characterIdIndex)
                // A row whose characterId has no entry in map is skipped.
                val list = map.get(characterId)
                if (list != null) {
                    // Integer flag columns become true when non-zero, and giftName is the only
                    // column checked for NULL. Position 0, the characterId, goes into the item's
                    // first field, matching how insertMessage binds message.id.
                    list.add(
                        MessageItem(
                            cursor.getLong(0),
                            cursor.getLong(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getInt(4) != 0,
                            cursor.getInt(5) != 0,
                            cursor.getInt(6) != 0,
                            cursor.getString(7),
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
            // Runs on every exit, including the early return above.
            cursor.close()
        }
    }

    /**
     * Hands the girl to insertAdapter inside a transaction. assertNotMainThread rejects a call
     * made from the main thread, so this must run on a background thread.
     */
    fun insertMessage(girl: GirlEntity) {
        val db = this.database
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            // If the insert throws, setTransactionSuccessful is skipped, but endTransaction in the finally
            // still runs.
            insertAdapter.insert(girl)
            // endTransaction commits only a transaction marked successful; otherwise it rolls the
            // transaction back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The created girls that have messages, each with her messages in stored order (Home's "my
     * chats"); emits again whenever created_girls or chat_history changes.
     */
    fun observeAll(): Flow<List<GirlWithMessagesDbo>> =
        database.invalidationTracker.createFlow("created_girls", "chat_history").map {
            // Each emission reruns both queries in full, on Dispatchers.IO because of the flowOn
            // below.
            val girls = getAllGirls()
            val messages = LongSparseArray<ArrayList<MessageItem>>()
            // Seeding every girl with an empty list is what keeps the !! lookups below from
            // failing. The Int id is widened to Long to match the characterId keys.
            girls.forEach { messages.put(it.id.toLong(), ArrayList()) }
            loadMessagesByCharacter(messages)
            // Example: with three girls of which one has no rows, two GirlWithMessagesDbo come
            // out, in getAllGirls order.
            girls.filter { messages.get(it.id.toLong())!!.isNotEmpty() }.map { girl ->
                GirlWithMessagesDbo(
                    with(girl) {
                        // Fields are passed by position, so this order has to match GirlDbo's
                        // constructor.
                        GirlDbo(id, avatarUrl, imageUrl, beachGallery, name, level, relationship, flirty, emotional,
                            optimistic, gentle, interests, bio, isPaid)
                    },
                    messages.get(girl.id.toLong())!!.mapTo(ArrayList()) {
                        with(it) {
                            // The item's id carries the characterId column and time carries the
                            // date column, as read in loadMessagesByCharacter.
                            ChatHistoryItemDbo(id, time, message, onboardingMessage, sentByUser, includeImage, biteMessage,
                                imageUrl, blurImagePosition, defaultBlurPosition, isSelfie, isRead, isModeratedMessage,
                                giftName, isReported)
                        }
                    }
                )
            }
        }.flowOn(Dispatchers.IO)

    /** Every created girl. */
    fun getAllGirls(): List<GirlEntity> = queryGirls(RoomSQLiteQuery.acquire("SELECT * FROM created_girls", 0))

    /** The girl with the highest id, that is the last one created, or null when there is none. */
    fun getLatestChat(): GirlEntity? =
        queryGirls(RoomSQLiteQuery.acquire("SELECT * FROM created_girls ORDER BY id DESC LIMIT 1", 0)).firstOrNull()

    /**
     * Null when no girl has this id.
     */
    fun getChatById(id: Int): GirlEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM created_girls WHERE id = ? LIMIT 1", 1)
        query.bindLong(1, id.toLong())
        return queryGirls(query).firstOrNull()
    }

    /**
     * Maps every row to a GirlEntity, then closes the cursor and releases the query back to Room's
     * pool. Callers must therefore pass a freshly acquired query and must not use it afterwards.
     * Columns are found by name, and getColumnIndexOrThrow throws for any absent column before a
     * row is read.
     */
    private fun queryGirls(query: RoomSQLiteQuery): List<GirlEntity> {
        val cursor: Cursor = androidx.room.util.query(database, query, false)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val avatarUrlIndex = getColumnIndexOrThrow(cursor, "avatarUrl")
            val imageUrlIndex = getColumnIndexOrThrow(cursor, "imageUrl")
            val beachGalleryIndex = getColumnIndexOrThrow(cursor, "beachGallery")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val levelIndex = getColumnIndexOrThrow(cursor, "level")
            val relationshipIndex = getColumnIndexOrThrow(cursor, "relationship")
            val moodIndex = getColumnIndexOrThrow(cursor, "mood")
            val behaviorIndex = getColumnIndexOrThrow(cursor, "behavior")
            val mindSetIndex = getColumnIndexOrThrow(cursor, "mindSet")
            val gentleIndex = getColumnIndexOrThrow(cursor, "gentle")
            val interestsIndex = getColumnIndexOrThrow(cursor, "interests")
            val bioIndex = getColumnIndexOrThrow(cursor, "bio")
            val isPaidCharacterIndex = getColumnIndexOrThrow(cursor, "isPaidCharacter")
            val girls = ArrayList<GirlEntity>()
            while (cursor.moveToNext()) {
                girls.add(
                    GirlEntity(
                        cursor.getInt(idIndex),
                        cursor.getString(avatarUrlIndex),
                        cursor.getString(imageUrlIndex),
                        cursor.getInt(beachGalleryIndex) != 0,
                        cursor.getString(nameIndex),
                        cursor.getString(levelIndex),
                        cursor.getInt(relationshipIndex),
                        cursor.getInt(moodIndex),
                        cursor.getInt(behaviorIndex),
                        cursor.getInt(mindSetIndex),
                        cursor.getInt(gentleIndex),
                        // A NULL interests column stays null, distinct from an empty list.
                        if (cursor.isNull(interestsIndex)) null else converter.parseIntList(cursor.getString(interestsIndex)),
                        cursor.getString(bioIndex),
                        cursor.getInt(isPaidCharacterIndex) != 0
                    )
                )
            }
            // An empty result gives an empty list, which getLatestChat and getChatById turn into
            // null through firstOrNull.
            return girls
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Stores a chat message. The message time is the row key, so a message with the same time
     * replaces the stored one. The character must exist in created_girls (foreign key).
     */
    suspend fun insertMessage(message: MessageItem) {
        // The two flags mark this call as a write run in a transaction; getMessages passes the
        // opposite pair for its read.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO `chat_history` (`characterId`,`date`,`message`,`onboardingMessage`,`sendByUser`,`isIncludeImage`,`isBiteMessage`,`imageUrl`,`blurImagePosition`,`defaultBlurPosition`,`isSelfie`,`isRead`,`isModeratedMessage`,`giftName`,`isReported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
            try {
                // Parameter order follows the column list: message.id goes to characterId and
                // message.time goes to date.
                statement.bindLong(1, message.id)
                statement.bindLong(2, message.time)
                statement.bindText(3, message.message)
                statement.bindText(4, message.onboardingMessage)
                statement.bindBoolean(5, message.sentByUser)
                statement.bindBoolean(6, message.includeImage)
                statement.bindBoolean(7, message.biteMessage)
                statement.bindText(8, message.imageUrl)
                statement.bindLong(9, message.blurImagePosition.toLong())
                statement.bindLong(10, message.defaultBlurPosition.toLong())
                statement.bindBoolean(11, message.isSelfie)
                statement.bindBoolean(12, message.isRead)
                statement.bindBoolean(13, message.isModeratedMessage)
                val giftName = message.giftName
                // giftName is the only nullable field, so a null value is bound as SQL NULL. The
                // readers map it back to null through isNull.
                if (giftName == null) statement.bindNull(14) else statement.bindText(14, giftName)
                statement.bindBoolean(15, message.isReported)
                // Executes the insert; the finally closes the statement even when a bind or the
                // step throws.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** A message written by the girl; stored like any other message. */
    suspend fun insertGirlMessage(message: MessageItem) = insertMessage(message)

    /** The character's messages; an unknown character gives an empty list. */
    suspend fun getMessages(characterId: Long): List<MessageItem> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT `characterId`,`date`,`message`,`onboardingMessage`,`sendByUser`,`isIncludeImage`,`isBiteMessage`,`imageUrl`,`blurImagePosition`,`defaultBlurPosition`,`isSelfie`,`isRead`,`isModeratedMessage`,`giftName`,`isReported` FROM chat_history WHERE characterId = ?")
            try {
                statement.bindLong(1, characterId)
                val messages = ArrayList<MessageItem>()
                // step returns true while a row is available and false after the last one, so a
                // character with no rows leaves the list empty.
                while (statement.step()) {
                    messages.add(
                        MessageItem(
                            statement.getLong(0),
                            statement.getLong(1),
                            statement.getText(2),
                            statement.getText(3),
                            statement.getBoolean(4),
                            statement.getBoolean(5),
                            statement.getBoolean(6),
                            statement.getText(7),
                            statement.getInt(8),
                            statement.getInt(9),
                            statement.getBoolean(10),
                            statement.getBoolean(11),
                            statement.getBoolean(12),
                            if (statement.isNull(13)) null else statement.getText(13),
                            statement.getBoolean(14)
                        )
                    )
                }
                // The list is the block's result, which performSuspending returns to the caller.
                messages
            } finally {
                statement.close()
            }
        }
}
