/*
 * Acts as a one-argument callback whose behaviour is fixed by selector. It can store a user
 * model's coin count in a fragment, or forward to a zero-argument function and ignore its
 * argument. Any other selector reads girls from the database and returns them as a list. In that
 * branch, p1 must be the connection and target the DAO, and the DAO's converter turns the stored
 * interests text into a list. Each row is mapped as soon as it is read, and the statement is
 * closed whatever happens.
 */
package app.specialcharacter

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection as SupportDatabase
import app.chat.dao.ChatHistoryDao as CreatedGirlDao
import app.dbo.GirlDbo
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment

class DispatchFunction(
    val target: Any?,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val model = p1 as RemoteUserModel?
                val coins = model?.coins ?: 0L
                (target as SpecialCharacterFragment).selectedIndex = coins.toInt()
                Unit
            }

            // p1 is ignored, and the result is whatever the wrapped function returns.
            1 -> (target as Function0<*>).invoke()

            else -> {
                // The casts on p1 and target run before any SQL, so a wrong argument type fails
                // without touching the database.
                val db = p1 as SupportDatabase
                val dao = target as CreatedGirlDao

                // Girls that have at least two chat history entries
                val cursor = db.prepare("SELECT * FROM created_girls INNER JOIN chat_history ON created_girls.id = chat_history.characterId GROUP BY created_girls.id HAVING COUNT(chat_history.characterId) >= 2")
                // GROUP BY returns one row per girl. A girl with three history rows appears once,
                // and a girl with one row does not appear.
                val list = ArrayList<GirlDbo>()
                try {
                    // Every column index is resolved by name before the first step, so a column
                    // absent from the result throws before any row is mapped.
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
                    val isPaidIndex = getColumnIndexOrThrow(cursor, "isPaidCharacter")

                    // step returns false once past the last row, so an empty result returns an
                    // empty list.
                    while (cursor.step()) {
                        // Integer columns are read as Long and narrowed. Boolean columns treat any
                        // nonzero value as true. The !! on avatarUrl, imageUrl, name, level and
                        // bio throws NullPointerException for a NULL cell, while a NULL interests
                        // cell reaches parseIntList as null.
                        val item = GirlDbo(
                            cursor.getLong(idIndex).toInt(),
                            (if (cursor.isNull(avatarUrlIndex)) null else cursor.getText(avatarUrlIndex))!!,
                            (if (cursor.isNull(imageUrlIndex)) null else cursor.getText(imageUrlIndex))!!,
                            cursor.getLong(beachGalleryIndex).toInt() != 0,
                            (if (cursor.isNull(nameIndex)) null else cursor.getText(nameIndex))!!,
                            (if (cursor.isNull(levelIndex)) null else cursor.getText(levelIndex))!!,
                            cursor.getLong(relationshipIndex).toInt(),
                            cursor.getLong(moodIndex).toInt(),
                            cursor.getLong(behaviorIndex).toInt(),
                            cursor.getLong(mindSetIndex).toInt(),
                            cursor.getLong(gentleIndex).toInt(),
                            dao.converter.parseIntList(if (cursor.isNull(interestsIndex)) null else cursor.getText(interestsIndex)),
                            (if (cursor.isNull(bioIndex)) null else cursor.getText(bioIndex))!!,
                            cursor.getLong(isPaidIndex).toInt() != 0
                        )
                        list.add(item)
                    }
                } finally {
                    // The statement is closed here even when a column lookup or a !! throws
                    // midway.
                    cursor.close()
                }
                list
            }
        }
    }
}
