/*
 * Stores, looks up and deletes rows of the created_girls table as AlvoRixModel characters. Each
 * method casts the constructor's GirlRepository to CreatedGirlsRepository to reach its
 * createdGirlsDao and characterMapper, and the mapper turns models into entities and back. The
 * lookups by level and by id build Room queries by hand and read each column from the cursor. Both
 * release the cursor and the query in finally before mapping. Deleting a character also prunes the
 * stored bought-photo list and resets the last-opened ids kept through AnalyticsLogger, so no
 * stored reference points at the removed row.
 */
package app.injection

import app.core.GirlUtils
import app.gifts.StringListType
import app.progress.CreatedGirlsRepository
import app.response.GirlRepository
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import app.database.GirlEntity
import androidx.room.RoomSQLiteQuery
import analytics.AnalyticsLogger

class CharacterInteractor(val getCharactersRepository: GirlRepository) {
    /**
     * The cast runs on every read, so a repository that is not a CreatedGirlsRepository throws
     * ClassCastException at first use.
     */
    val repository: CreatedGirlsRepository
        get() = getCharactersRepository as CreatedGirlsRepository

    /**
     * Delegates straight to insertCharacter, so both names store the same mapped entity.
     */
    fun saveGirl(girl: AlvoRixModel) = insertCharacter(girl)

    /**
     * The loading the splash screen waits for: seeds the tomorrow gallery while no girl has been
     * created yet.
     */
    suspend operator fun invoke() {
        (getCharactersRepository as CreatedGirlsRepository).addTomorrowGalleryIfEmpty()
    }

    /**
     * Works in three steps: it drops the bought photos tied to the character, deletes its row in a
     * transaction, and then resets either last-opened id that still holds its id.
     */
    fun deleteCharacter(girl: AlvoRixModel) {
        val repository = getCharactersRepository as CreatedGirlsRepository
        val imageUrl = girl.imageUrl
        val boughtPhotosJson = AnalyticsLogger.getString("BOUGHT_CHAT_PHOTOS")
        // A missing entry parses to null, so the list below starts empty instead of failing.
        val boughtPhotos: List<String>? = Gson().fromJson(boughtPhotosJson, StringListType().type)
        val storedPhotos = boughtPhotos?.toMutableList() ?: ArrayList()
        // The match is a case-sensitive substring test. With imageUrl "girls/7", the entry
        // "girls/7/p1.jpg" is dropped, but so is "girls/70/p1.jpg". An empty imageUrl matches
        // every entry and clears the list.
        val remainingPhotos = storedPhotos.filter { !it.contains(imageUrl, false) }
        val remainingPhotosJson = Gson().toJson(remainingPhotos)
        AnalyticsLogger.putString("BOUGHT_CHAT_PHOTOS", remainingPhotosJson)

        // The delete adapter is given this mapped entity, not the model itself.
        val entity = repository.characterMapper.alvoRixModelToDbo(girl)
        val createdGirlsDao = repository.createdGirlsDao
        val database = createdGirlsDao.database
        // This throws if called inside a suspending Room transaction. Without
        // setTransactionSuccessful the delete is rolled back. The finally makes sure
        // endTransaction runs even when the delete throws.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            createdGirlsDao.deleteAdapter.handle(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        // Forget the deleted character where it was the last one opened.
        val defaultGirl = GirlUtils.defaultGirl
        // The stored id is read with the default girl's id as fallback and compared with the
        // deleted girl's id.
        if (AnalyticsLogger.getInt(defaultGirl.id, "LAST_OPENED_DETAIL_CHARACTER_ID") == girl.id) {
            // 999 replaces the deleted id, and the chat key below is given the same value.
            AnalyticsLogger.putInt(999, "LAST_OPENED_DETAIL_CHARACTER_ID")
        }
        if (AnalyticsLogger.getInt(defaultGirl.id, "LAST_OPENED_CHAT_CHARACTER_ID") == girl.id) {
            AnalyticsLogger.putInt(999, "LAST_OPENED_CHAT_CHARACTER_ID")
        }
    }

    /**
     * Maps the model and hands the entity to the DAO's insertMessage on the calling thread, with
     * no transaction or thread check of its own.
     */
    fun insertCharacter(girl: AlvoRixModel) {
        val repository = getCharactersRepository as CreatedGirlsRepository
        val entity = repository.characterMapper.alvoRixModelToDbo(girl)
        repository.createdGirlsDao.insertMessage(entity)
    }

    /**
     * Loads every row through getAllGirls and counts them in memory, so the result is never null
     * even though the return type allows it.
     */
    suspend fun countCharacters(): Int? {
        return (getCharactersRepository as CreatedGirlsRepository).createdGirlsDao.getAllGirls().size
    }

    /**
     * Returns the first row whose level is in levels, mapped to a model, or null when no row
     * matches. For example, levels ["a", "b"] gives "WHERE level IN (?,?) LIMIT 1", with "a" bound
     * at index 1 and "b" at index 2.
     */
    fun getCharactersByLevels(levels: List<String>): AlvoRixModel? {
        val repository = getCharactersRepository as CreatedGirlsRepository
        val createdGirlsDao = repository.createdGirlsDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM created_girls WHERE level IN (")
        val size = levels.size
        androidx.room.util.appendPlaceholders(builder, size)
        // The query is acquired with room for size bindings, and the finally below releases it.
        val query = RoomSQLiteQuery.acquire(builder.append(") LIMIT 1").toString(), size)
        var argIndex = 1
        for (level in levels) {
            if (level == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, level)
            }
            argIndex++
        }
        val database = createdGirlsDao.database
        database.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(database, query, false, null)
        var model: AlvoRixModel? = null
        var entity: GirlEntity? = null
        try {
            // Column indices are looked up by name, so the table's column order does not matter. A
            // missing column throws IllegalArgumentException.
            val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val avatarUrlIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "avatarUrl")
            val imageUrlIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "imageUrl")
            val beachGalleryIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "beachGallery")
            val nameIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "name")
            val levelIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "level")
            val relationshipIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "relationship")
            val moodIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "mood")
            val behaviorIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "behavior")
            val mindSetIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "mindSet")
            val gentleIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "gentle")
            val interestsIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "interests")
            val bioIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "bio")
            val isPaidCharacterIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "isPaidCharacter")
            // Only the first row is read, and the LIMIT 1 keeps any other rows out. With no row,
            // entity stays null.
            if (cursor.moveToFirst()) {
                val girlId = cursor.getInt(idIndex)
                val avatarUrl = if (cursor.isNull(avatarUrlIndex)) null else cursor.getString(avatarUrlIndex)
                val imageUrl = if (cursor.isNull(imageUrlIndex)) null else cursor.getString(imageUrlIndex)
                // Booleans are stored as integers, and any nonzero value reads as true.
                val beachGallery = cursor.getInt(beachGalleryIndex) != 0
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val level = if (cursor.isNull(levelIndex)) null else cursor.getString(levelIndex)
                val relationship = cursor.getInt(relationshipIndex)
                val mood = cursor.getInt(moodIndex)
                val behavior = cursor.getInt(behaviorIndex)
                val mindSet = cursor.getInt(mindSetIndex)
                val gentle = cursor.getInt(gentleIndex)
                val interestsJson = if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex)
                // The interests column holds text, which the DAO's converter decodes into a list
                // of ints.
                val interests = createdGirlsDao.converter.parseIntList(interestsJson)
                val bio = if (cursor.isNull(bioIndex)) null else cursor.getString(bioIndex)
                val isPaidCharacter = cursor.getInt(isPaidCharacterIndex) != 0
                // The non-null asserts make a NULL in avatarUrl, imageUrl, name, level or bio
                // throw NullPointerException instead of returning a model.
                entity = GirlEntity(
                    girlId, avatarUrl!!, imageUrl!!, beachGallery, name!!, level!!, relationship,
                    mood, behavior, mindSet, gentle, interests, bio!!, isPaidCharacter
                )
            } else {
                entity = null
            }
        } finally {
            // These run even if reading a column throws. Mapping to the model happens afterwards,
            // outside this block.
            cursor.close()
            query.release()
        }
        if (entity != null) {
            model = repository.characterMapper.dboToAlvoRixModel(entity)
        }
        return model
    }

    /**
     * The stored character whose imageUrl is [imageUrl] (its CDN folder), or null when none is
     * stored.
     */
    fun getCharacterByImageUrl(imageUrl: String): AlvoRixModel? {
        // Reads only the id with a raw query and then loads the full row through getCharacterById,
        // so the column mapping lives in one place. use closes the cursor on both paths.
        val repository = getCharactersRepository as CreatedGirlsRepository
        val id = repository.createdGirlsDao.database
            .query("SELECT id FROM created_girls WHERE imageUrl = ? LIMIT 1", arrayOf<Any?>(imageUrl))
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }
        return id?.let { getCharacterById(it) }
    }

    /**
     * Reads the row column by column in the same way as getCharactersByLevels, with a single Long
     * binding for the id. Returns null when no row has that id.
     */
    fun getCharacterById(id: Int): AlvoRixModel? {
        val repository = getCharactersRepository as CreatedGirlsRepository
        val createdGirlsDao = repository.createdGirlsDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM created_girls WHERE id = ? LIMIT 1", 1)
        query.bindLong(1, id.toLong())
        val database = createdGirlsDao.database
        database.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(database, query, false, null)
        var entity: GirlEntity? = null
        try {
            val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val avatarUrlIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "avatarUrl")
            val imageUrlIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "imageUrl")
            val beachGalleryIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "beachGallery")
            val nameIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "name")
            val levelIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "level")
            val relationshipIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "relationship")
            val moodIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "mood")
            val behaviorIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "behavior")
            val mindSetIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "mindSet")
            val gentleIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "gentle")
            val interestsIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "interests")
            val bioIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "bio")
            val isPaidCharacterIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "isPaidCharacter")
            if (cursor.moveToFirst()) {
                val girlId = cursor.getInt(idIndex)
                val avatarUrl = if (cursor.isNull(avatarUrlIndex)) null else cursor.getString(avatarUrlIndex)
                val imageUrl = if (cursor.isNull(imageUrlIndex)) null else cursor.getString(imageUrlIndex)
                val beachGallery = cursor.getInt(beachGalleryIndex) != 0
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val level = if (cursor.isNull(levelIndex)) null else cursor.getString(levelIndex)
                val relationship = cursor.getInt(relationshipIndex)
                val mood = cursor.getInt(moodIndex)
                val behavior = cursor.getInt(behaviorIndex)
                val mindSet = cursor.getInt(mindSetIndex)
                val gentle = cursor.getInt(gentleIndex)
                val interestsJson = if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex)
                val interests = createdGirlsDao.converter.parseIntList(interestsJson)
                val bio = if (cursor.isNull(bioIndex)) null else cursor.getString(bioIndex)
                val isPaidCharacter = cursor.getInt(isPaidCharacterIndex) != 0
                entity = GirlEntity(
                    girlId, avatarUrl!!, imageUrl!!, beachGallery, name!!, level!!, relationship,
                    mood, behavior, mindSet, gentle, interests, bio!!, isPaidCharacter
                )
            }
        } finally {
            cursor.close()
            query.release()
        }
        return entity?.let { repository.characterMapper.dboToAlvoRixModel(it) }
    }
}
