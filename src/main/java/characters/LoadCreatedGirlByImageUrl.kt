package characters

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import database.QueryStatement
import entities.GirlEntity
import app.progress.CreatedGirlsRepository

/**
 * Reads at most one created girl by imageUrl. onLoaded receives the mapped model, or null when no
 * row matches.
 */
suspend fun CharacterCreatorViewModel.loadCreatedGirlByImageUrl(
    imageUrl: String?,
    onLoaded: (AlvoRixModel?) -> Unit
) {
    // The cast throws ClassCastException unless the repository is a CreatedGirlsRepository.
    val repository = getCharactersUseCase.repository as CreatedGirlsRepository
    val dao = repository.createdGirlsDao
    val statement = QueryStatement.acquire(1, "SELECT * FROM created_girls WHERE imageUrl = ? LIMIT 1")
    // A null imageUrl is bound as SQL NULL. "imageUrl = NULL" never matches, so onLoaded gets
    // null.
    if (imageUrl == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, imageUrl)
    }
    val database = dao.database
    // Throws if called on the main thread. The check runs before the query.
    database.assertNotMainThread()
    val cursor = com.bumptech.glide.e_2.t(database, statement, false)
    val dbo: GirlEntity?
    try {
        // Column indices are resolved by name once, before the row is read.
        val idIndex = com.bumptech.glide.d_2.o(cursor, "id")
        val avatarUrlIndex = com.bumptech.glide.d_2.o(cursor, "avatarUrl")
        val imageUrlIndex = com.bumptech.glide.d_2.o(cursor, "imageUrl")
        val beachGalleryIndex = com.bumptech.glide.d_2.o(cursor, "beachGallery")
        val nameIndex = com.bumptech.glide.d_2.o(cursor, "name")
        val levelIndex = com.bumptech.glide.d_2.o(cursor, "level")
        val relationshipIndex = com.bumptech.glide.d_2.o(cursor, "relationship")
        val moodIndex = com.bumptech.glide.d_2.o(cursor, "mood")
        val behaviorIndex = com.bumptech.glide.d_2.o(cursor, "behavior")
        val mindSetIndex = com.bumptech.glide.d_2.o(cursor, "mindSet")
        val gentleIndex = com.bumptech.glide.d_2.o(cursor, "gentle")
        val interestsIndex = com.bumptech.glide.d_2.o(cursor, "interests")
        val bioIndex = com.bumptech.glide.d_2.o(cursor, "bio")
        val isPaidCharacterIndex = com.bumptech.glide.d_2.o(cursor, "isPaidCharacter")
        dbo = if (cursor.moveToFirst()) {
            // Integer columns read as Booleans treat any nonzero value as true. Nullable text
            // columns are checked with isNull before getString.
            GirlEntity(
                cursor.getInt(idIndex),
                if (cursor.isNull(avatarUrlIndex)) null else cursor.getString(avatarUrlIndex),
                if (cursor.isNull(imageUrlIndex)) null else cursor.getString(imageUrlIndex),
                cursor.getInt(beachGalleryIndex) != 0,
                if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                if (cursor.isNull(levelIndex)) null else cursor.getString(levelIndex),
                cursor.getInt(relationshipIndex),
                cursor.getInt(moodIndex),
                cursor.getInt(behaviorIndex),
                cursor.getInt(mindSetIndex),
                cursor.getInt(gentleIndex),
                dao.converters.stringToList(
                    if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex)
                ),
                if (cursor.isNull(bioIndex)) null else cursor.getString(bioIndex),
                cursor.getInt(isPaidCharacterIndex) != 0
            )
        } else {
            null
        }
    } finally {
        // Runs even when reading throws, so the cursor is always closed and the statement
        // released.
        cursor.close()
        statement.release()
    }
    // onLoaded runs only after the cursor is closed.
    onLoaded(dbo?.let { repository.mapper.dboToAlvoRixModel(it) })
}
