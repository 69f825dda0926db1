/*
 * Holds two callbacks chosen by kind, and each uses receiverRef as extra data. Kind 0 reacts to an
 * optional AlvoRixModel for a character picked in CreateCharacterFragment. When the model is null,
 * receiverRef must be that CharacterForCreatingResponse. Any other kind reads one created_girls
 * row whose imageUrl equals receiverRef, through ChatHistoryDao and GirlEntity, which are imported
 * under the names CreatedGirlDaoImpl and CreatedGirlEntity. receiverRef is cast only on the path
 * that needs it.
 */
package app.character.create

import androidx.room.util.getColumnIndexOrThrow
import kotlin.Unit
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import app.chat.dao.ChatHistoryDao as CreatedGirlDaoImpl
import app.database.GirlEntity as CreatedGirlEntity
import characters.CreateCharacterResultLambda
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CharacterLookup(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val receiverRef: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val alvoRix = p1 as AlvoRixModel?
                val fragment = target as CreateCharacterFragment
                // A known model goes straight to chat. Otherwise the character is stored first,
                // and the stored character then opens in the chat.
                if (alvoRix != null) {
                    fragment.navigateToChatWithModel(alvoRix)
                } else {
                    val vm = fragment.viewModel
                    val navigate = CreateCharacterResultLambda(fragment, 0)
                    val character = receiverRef as CharacterForCreatingResponse
                    // The store is launched in viewModelScope, so it is cancelled with the view
                    // model rather than with the fragment's view.
                    vm.viewModelScope.launch { storeSpecialCharacterCoroutine(vm, character, navigate) }
                }
                return Unit
            }
            else -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val dao = target as CreatedGirlDaoImpl
                // Matches imageUrl exactly and keeps at most one row, so when rows share a URL,
                // the first one SQLite yields is returned.
                val stmt = connection.prepare("SELECT * FROM created_girls WHERE imageUrl = ? LIMIT 1")
                val url = receiverRef as String
                return try {
                    // Binding sits inside try, so the statement is closed even if bindText or a
                    // column lookup throws.
                    stmt.bindText(1, url)
                    val cId = getColumnIndexOrThrow(stmt, "id")
                    val cAvatar = getColumnIndexOrThrow(stmt, "avatarUrl")
                    val cImage = getColumnIndexOrThrow(stmt, "imageUrl")
                    val cBeach = getColumnIndexOrThrow(stmt, "beachGallery")
                    val cName = getColumnIndexOrThrow(stmt, "name")
                    val cLevel = getColumnIndexOrThrow(stmt, "level")
                    val cRel = getColumnIndexOrThrow(stmt, "relationship")
                    val cMood = getColumnIndexOrThrow(stmt, "mood")
                    val cBehavior = getColumnIndexOrThrow(stmt, "behavior")
                    val cMindSet = getColumnIndexOrThrow(stmt, "mindSet")
                    val cGentle = getColumnIndexOrThrow(stmt, "gentle")
                    val cInterests = getColumnIndexOrThrow(stmt, "interests")
                    val cBio = getColumnIndexOrThrow(stmt, "bio")
                    val cIsPaid = getColumnIndexOrThrow(stmt, "isPaidCharacter")
                    // No row with that imageUrl gives null.
                    if (stmt.step()) {
                        // id is narrowed from Long by toInt. The flag columns below map 0 to false
                        // and any other value to true.
                        val id = stmt.getLong(cId).toInt()
                        val avatarUrl = if (stmt.isNull(cAvatar)) null else stmt.getText(cAvatar)
                        val imageUrl = if (stmt.isNull(cImage)) null else stmt.getText(cImage)
                        val beach = stmt.getLong(cBeach).toInt() != 0
                        val name = if (stmt.isNull(cName)) null else stmt.getText(cName)
                        val level = if (stmt.isNull(cLevel)) null else stmt.getText(cLevel)
                        val relationship = stmt.getLong(cRel).toInt()
                        val mood = stmt.getLong(cMood).toInt()
                        val behavior = stmt.getLong(cBehavior).toInt()
                        val mindSet = stmt.getLong(cMindSet).toInt()
                        val gentle = stmt.getLong(cGentle).toInt()
                        val interests = if (stmt.isNull(cInterests)) null else stmt.getText(cInterests)
                        // The interests text, which may be null, is turned into a list by the
                        // DAO's converter.
                        val intList = dao.converter.parseIntList(interests)
                        val bio = if (stmt.isNull(cBio)) null else stmt.getText(cBio)
                        val isPaid = stmt.getLong(cIsPaid).toInt() != 0
                        // Every text column except interests is asserted non-null here. A matching
                        // row with a NULL avatarUrl, imageUrl, name, level or bio throws
                        // NullPointerException instead of returning an entity.
                        CreatedGirlEntity(id, avatarUrl!!, imageUrl!!, beach, name!!, level!!, relationship, mood, behavior, mindSet, gentle, intList, bio!!, isPaid)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
