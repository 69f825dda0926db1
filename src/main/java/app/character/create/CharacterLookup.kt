package app.character.create

import Zc.x_2
import kotlin.Unit
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import dao.CreatedGirlDaoImpl
import entity.CreatedGirlEntity
import lambdas.FragmentLambda
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * receiverRef means a different thing per kind: the clicked character for 0, an image url
 * otherwise.
 */
class CharacterLookup(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val receiverRef: Any?) : kotlin.jvm.functions.Function1 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val alvoRix = p1 as AlvoRixModel?
                val fragment = target as CreateCharacterFragment
                // A known model goes straight to chat. Otherwise the character is processed first,
                // with FragmentLambda(fragment, 1) as the follow-up.
                if (alvoRix != null) {
                    fragment.navigateToChatWithModel(alvoRix)
                } else {
                    val vm = fragment.viewModel
                    val navigate = FragmentLambda(fragment, 1)
                    val character = receiverRef as CharacterForCreatingResponse
                    vm.viewModelScope.launch(block = ProcessResponseCoroutine(vm, character, navigate, null))
                }
                return Unit
            }
            else -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val dao = target as CreatedGirlDaoImpl
                // Looks up by image url and reads at most one row.
                val stmt = connection.E0("SELECT * FROM created_girls WHERE imageUrl = ? LIMIT 1")
                val url = receiverRef as String
                return try {
                    // The url fills the only placeholder, which is at position 1.
                    stmt.s(1, url)
                    // The column decoding must stay in step with the latest-girl query in
                    // ActionHandler, which reads the same columns.
                    val cId = x_2.m(stmt, "id")
                    val cAvatar = x_2.m(stmt, "avatarUrl")
                    val cImage = x_2.m(stmt, "imageUrl")
                    val cBeach = x_2.m(stmt, "beachGallery")
                    val cName = x_2.m(stmt, "name")
                    val cLevel = x_2.m(stmt, "level")
                    val cRel = x_2.m(stmt, "relationship")
                    val cMood = x_2.m(stmt, "mood")
                    val cBehavior = x_2.m(stmt, "behavior")
                    val cMindSet = x_2.m(stmt, "mindSet")
                    val cGentle = x_2.m(stmt, "gentle")
                    val cInterests = x_2.m(stmt, "interests")
                    val cBio = x_2.m(stmt, "bio")
                    val cIsPaid = x_2.m(stmt, "isPaidCharacter")
                    // When no row matches, the result is null.
                    if (stmt.step()) {
                        val id = stmt.getLong(cId).toInt()
                        val avatarUrl = if (stmt.isNull(cAvatar)) null else stmt.j0(cAvatar)
                        val imageUrl = if (stmt.isNull(cImage)) null else stmt.j0(cImage)
                        val beach = stmt.getLong(cBeach).toInt() != 0
                        val name = if (stmt.isNull(cName)) null else stmt.j0(cName)
                        val level = if (stmt.isNull(cLevel)) null else stmt.j0(cLevel)
                        val relationship = stmt.getLong(cRel).toInt()
                        val mood = stmt.getLong(cMood).toInt()
                        val behavior = stmt.getLong(cBehavior).toInt()
                        val mindSet = stmt.getLong(cMindSet).toInt()
                        val gentle = stmt.getLong(cGentle).toInt()
                        val interests = if (stmt.isNull(cInterests)) null else stmt.j0(cInterests)
                        val intList = dao.converters.toIntList(interests)
                        val bio = if (stmt.isNull(cBio)) null else stmt.j0(cBio)
                        val isPaid = stmt.getLong(cIsPaid).toInt() != 0
                        CreatedGirlEntity(id, avatarUrl, imageUrl, beach, name, level, relationship, mood, behavior, mindSet, gentle, intList, bio, isPaid)
                    } else {
                        null
                    }
                } finally {
                    // Closed in finally, even when binding or reading throws.
                    stmt.close()
                }
            }
        }
    }
}
