/*
 * Looks up one created character by image URL with a direct Room query and passes the mapped
 * model, or null, to a callback. It reaches the DAO through the repository behind
 * getCharactersUseCase, reads the first row into a GirlEntity and maps it with the repository's
 * characterMapper. onLoaded is called directly, in the caller's coroutine context.
 */
package characters

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import androidx.room.RoomSQLiteQuery as QueryStatement
import app.database.GirlEntity
import app.progress.CreatedGirlsRepository
import androidx.room.util.getColumnIndexOrThrow

suspend fun CharacterCreatorViewModel.loadCreatedGirlByImageUrl(
    imageUrl: String?,
    onLoaded: (AlvoRixModel?) -> Unit
) {
    // The cast requires the use case's repository to be a CreatedGirlsRepository, and any other
    // type throws ClassCastException.
    val repository = getCharactersUseCase.repository as CreatedGirlsRepository
    val dao = repository.createdGirlsDao
    // The statement comes from Room's shared pool with one bind slot and must be released, which
    // the finally block does.
    val statement = QueryStatement.acquire("SELECT * FROM created_girls WHERE imageUrl = ? LIMIT 1", 1)
    // A null URL is bound as SQL NULL, and since "= NULL" matches no row in SQL, that case yields
    // null.
    if (imageUrl == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, imageUrl)
    }
    val database = dao.database
    // Fails fast when called on the main thread, before the query runs.
    database.assertNotMainThread()
    val cursor = androidx.room.util.query(database, statement, false, null)
    val dbo: GirlEntity?
    try {
        // Indices are resolved by name before the cursor moves, so a missing column throws even
        // when no row matches.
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
        // With LIMIT 1 there is at most one row, and an empty result leaves dbo null.
        dbo = if (cursor.moveToFirst()) {
            // Integer columns read as Booleans treat any nonzero value as true. Text columns are
            // checked with isNull before getString, and a null one throws.
            GirlEntity(
                cursor.getInt(idIndex),
                (if (cursor.isNull(avatarUrlIndex)) null else cursor.getString(avatarUrlIndex))!!,
                (if (cursor.isNull(imageUrlIndex)) null else cursor.getString(imageUrlIndex))!!,
                cursor.getInt(beachGalleryIndex) != 0,
                (if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex))!!,
                (if (cursor.isNull(levelIndex)) null else cursor.getString(levelIndex))!!,
                cursor.getInt(relationshipIndex),
                cursor.getInt(moodIndex),
                cursor.getInt(behaviorIndex),
                cursor.getInt(mindSetIndex),
                cursor.getInt(gentleIndex),
                dao.converter.parseIntList(
                    if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex)
                ),
                (if (cursor.isNull(bioIndex)) null else cursor.getString(bioIndex))!!,
                cursor.getInt(isPaidCharacterIndex) != 0
            )
        } else {
            null
        }
    } finally {
        cursor.close()
        statement.release()
    }
    // Mapping runs after the cursor is closed, and onLoaded gets null when no row matched.
    onLoaded(dbo?.let { repository.characterMapper.dboToAlvoRixModel(it) })
}
