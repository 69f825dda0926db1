/*
 * Bundles ten unrelated one-argument callbacks into a single Function1, and kind picks the branch
 * on each invoke. Kinds 0 through 8 have their own branches, and any other value falls to the last
 * one. Each branch casts target and p1 to the types it expects, so pairing a kind with the wrong
 * target fails with ClassCastException only when the callback fires. Six branches return Unit. The
 * others return a wrapper, the SkipSubtreeAndContinueTraversal value, an empty Preferences,
 * Boolean TRUE, or a database row or null.
 */
package app.character.create

import H.A_2
import H.C_2
import H.a0_2
import androidx.room.util.getColumnIndexOrThrow
import android.util.Log
import kotlin.Unit
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import dao.CreatedGirlDaoImpl
import com.tordavan.chatgirlfriend.databinding.FragmentRelationshipBinding
import entity.CreatedGirlEntity
import kotlin.jvm.internal.Ref
import y.S_2
import y0.D0_2

// Several single-argument callbacks merged into one class; kind selects which one runs.
class ActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val character = p1 as CharacterForCreatingResponse
                (target as CreateCharacterFragment).handleCharacterClick(character, false)
                return Unit
            }
            1 -> {
                val coins = p1 as RemoteUserModel?
                val coinsInt = coins?.coins?.toInt() ?: 0
                (target as GalleryFragment).coins = coinsInt
                return Unit
            }
            // p1 is ignored, and target is wrapped in a new C_2 on each call.
            2 -> return C_2(target as A_2)
            3 -> {
                // Appends p of each visited a0_2 to the list kept in the shared ObjectRef, and
                // creates a one-element list on the first call. Writing ref.element back makes the
                // ref hold the new list in that case.
                val state = (p1 as a0_2).p
                val ref = target as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                var nodes = ref.element as MutableList<H.E_2>?
                if (nodes != null) {
                    nodes.add(state)
                } else {
                    nodes = A.E_2.G(arrayOf(state))
                }
                ref.element = nodes
                return D0_2.SkipSubtreeAndContinueTraversal
            }
            4 -> {
                // Logs a warning that names target's a and the current process id, with the
                // exception attached, then returns an empty Preferences instead of rethrowing.
                val exception = p1 as H1.b_2
                Log.w(
                    kotlin.jvm.internal.E_2.a.b(L7.e_2::class.java).k(),
                    "CorruptionException in " + (target as L7.e_2).a + " DataStore running in process " +
                        android.os.Process.myPid(),
                    exception
                )
                return androidx.datastore.preferences.core.emptyPreferences()
            }
            5 -> {
                // Applies p1's c to modeBinder.z. If z exists and c differs from z.b, the new
                // value and the fields q through v are copied into z's cache d, when d exists. If
                // z is null, a new coordinator and cache are built from the same values and stored
                // in z.
                val dsNullable = (p1 as I0.b_2).c
                val modeBinder = target as M.l_2
                val existing = modeBinder.z
                if (existing != null) {
                    if (dsNullable != existing.b) {
                        existing.b = dsNullable
                        val cache = existing.d
                        if (cache != null) {
                            val job = modeBinder.q
                            val context = modeBinder.r
                            val overflow = modeBinder.s
                            val softWrap = modeBinder.t
                            val maxLines = modeBinder.u
                            val minLines = modeBinder.v
                            cache.a = dsNullable
                            cache.b = job
                            cache.c = context
                            cache.d = overflow
                            cache.e = softWrap
                            cache.f = maxLines
                            cache.g = minLines
                            // Moves the earlier bits left by two and sets bit 1, so q = 1 becomes
                            // 6 (binary 1, then 100, then 110).
                            cache.q = cache.q shl 2 or 2L
                            cache.b()
                        }
                    }
                } else {
                    val coordinator = M.l_2.a_2(modeBinder.p, dsNullable)
                    val cache = M.f_2(
                        dsNullable,
                        modeBinder.q,
                        modeBinder.r,
                        modeBinder.s,
                        modeBinder.t,
                        modeBinder.u,
                        modeBinder.v
                    )
                    cache.c(modeBinder.s1().i)
                    coordinator.d = cache
                    modeBinder.z = coordinator
                }
                // These three calls and the TRUE result follow every path above, including an
                // unchanged value.
                y0.k_2.f(modeBinder).P()
                y0.k_2.f(modeBinder).N()
                y0.p_2.a(modeBinder)
                return java.lang.Boolean.TRUE
            }
            6 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val dao = target as CreatedGirlDaoImpl
                // Most recently created girl, or null when the table is empty.
                val stmt = connection.prepare("SELECT * FROM created_girls ORDER BY id DESC LIMIT 1")
                // The finally closes the statement on every path, including when
                // getColumnIndexOrThrow throws because a column is missing.
                return try {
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
                    // An empty table makes step() return false, so null is returned instead of an
                    // entity.
                    if (stmt.step()) {
                        // id is read as a Long and narrowed by toInt, so only its low 32 bits are
                        // kept.
                        val id = stmt.getLong(cId).toInt()
                        val avatarUrl = if (stmt.isNull(cAvatar)) null else stmt.getText(cAvatar)
                        val imageUrl = if (stmt.isNull(cImage)) null else stmt.getText(cImage)
                        // Integer flag columns become Boolean: 0 is false, and any other value,
                        // such as 1 or 2, is true.
                        val beach = stmt.getLong(cBeach).toInt() != 0
                        val name = if (stmt.isNull(cName)) null else stmt.getText(cName)
                        val level = if (stmt.isNull(cLevel)) null else stmt.getText(cLevel)
                        val relationship = stmt.getLong(cRel).toInt()
                        val mood = stmt.getLong(cMood).toInt()
                        val behavior = stmt.getLong(cBehavior).toInt()
                        val mindSet = stmt.getLong(cMindSet).toInt()
                        val gentle = stmt.getLong(cGentle).toInt()
                        val interests = if (stmt.isNull(cInterests)) null else stmt.getText(cInterests)
                        // interests is stored as text and turned into a list by the DAO's
                        // converters, and a NULL column reaches toIntList as null.
                        val intList = dao.converters.toIntList(interests)
                        val bio = if (stmt.isNull(cBio)) null else stmt.getText(cBio)
                        val isPaid = stmt.getLong(cIsPaid).toInt() != 0
                        CreatedGirlEntity(id, avatarUrl, imageUrl, beach, name, level, relationship, mood, behavior, mindSet, gentle, intList, bio, isPaid)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            7 -> {
                (target as Lf.u_2).cancel(null)
                return Unit
            }
            8 -> {
                val mv = p1 as y.h_2
                val state = mv.e.value
                // Passes the current value of mv.e, and the result of S_2.a.b applied to mv.f, to
                // the two-argument target.
                val consumed = S_2.a.b.invoke(mv.f)
                (target as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(state, consumed)
                return Unit
            }
            else -> {
                val position = p1 as Int
                val fragment = target as RelationshipFragment
                (fragment.binding as FragmentRelationshipBinding).actionButton.isEnabled = true
                val adapter = fragment.relationshipAdapter
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                return Unit
            }
        }
    }
}
