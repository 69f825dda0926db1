/*
 * Implements a one-argument function object whose kind code picks one of nine separate actions on
 * target with argument p1. The actions are a save check, two fragment navigations, shutting down a
 * recomposer when its effect job ends, applying a drag delta, storing a list, finding an item's
 * index by key, reacting to new layout coordinates for scrolling, and reading every created_girls
 * row into GirlDbo objects. Each branch casts target and p1 to its own types, so each kind must be
 * paired with matching objects or the cast throws. No state is kept between calls.
 */
package app.lambdas2

import app.data.dao.CreatedGirlDao
import app.dbo.GirlDbo
import app.support.findNavController
import callbacks.CompletionAction
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import core.CoroutineLauncher
import database.DbConnection
import dbutil.Columns
import gestures.PointerChanges
import handlers.OffsetHandler
import layout.Coordinates
import lazy.ItemProvider
import lazy.ItemsHolder
import pointer.PointerChange
import runtime.MutableValue
import runtime.RecompositionRunner
import saveable.RegistryHolder

/**
 * target is the object each branch casts and acts on. kind is fixed at construction and selects
 * the branch on every invoke. Any value outside 0 to 7 reaches the database branch.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        7 -> {
            val handler = (target as RegistryHolder).checker
            // With no checker set, every value counts as saveable, so a null checker falls back to
            // true.
            handler?.canSave(p1) ?: true
        }
        6 -> {
            findNavController(target as ChoosePersonalityFragment).navigateBack()
            Unit
        }
        5 -> {
            val recomposer = target as RecompositionRunner
            val cause = p1 as Throwable
            val exception = CoroutineLauncher.cancellationException(
                "Recomposer effect job completed",
                cause
            )
            // The job check and the state writes happen together under stateLock, so other code
            // holding that lock never sees them half done.
            synchronized(recomposer.stateLock) {
                val e = recomposer.runnerJob
                // If a runner job exists, it is cancelled with the wrapped cause and the state
                // moves only to ShuttingDown. The CompletionAction registered on the job receives
                // the recomposer and the original cause. With no job, the close cause is stored
                // and the state goes straight to ShutDown.
                if (e != null) {
                    recomposer.state.value =
                        RecompositionRunner.Phase.ShuttingDown
                    e.cancel(exception)
                    recomposer.workContinuation = null
                    e.invokeOnCompletion(
                        CompletionAction(1, recomposer, cause)
                    )
                } else {
                    recomposer.closeCause = exception
                    recomposer.state.value =
                        RecompositionRunner.Phase.ShutDown
                }
            }
            Unit
        }
        4 -> {
            val handler = target as OffsetHandler
            val change = p1 as PointerChange
            // The delta is passed to the handler first, then the change is consumed, so later
            // checks of the same change see it as used.
            val delta = PointerChanges.positionDelta(change, false)
            handler.onDelta(delta)
            change.consume()
            Unit
        }
        3 -> {
            val elements = target as MutableValue?

            val p2 = p1 as List<*>
            // A null target makes this branch a no-op. Otherwise the list is stored as given.
            elements?.setValue(p2)
            Unit
        }
        2 -> {
            // The provider is fetched fresh from itemProviderSource on each call, so the count and
            // keys reflect its current contents.
            val itemsProvider = (target as ItemsHolder)
                .itemProviderSource
                .invoke() as ItemProvider

            val count = itemsProvider.getItemCount()
            val item = p1

            var index = -1
            // A linear scan compares each key with equals; the first match wins and -1 means not
            // found. For example, keys a, b, c with item b give 1, and item d gives -1.
            for (i in 0 until count) {
                if (itemsProvider.getKey(i) == item) {
                    index = i
                    break
                }
            }
            index
        }
        1 -> {
            val screen = target as CreateCharacterFragment
            val alvoRix = p1 as AlvoRixModel
            screen.navigateToChatWithModel(alvoRix)
            Unit
        }
        0 -> {
            val subscription = target as ScrollNode
            val tracker = subscription.viewTracker

            val newDisposable = p1 as Coordinates
            tracker.coordinates = newDisposable

            // A pending check runs once for this placement. A scroll starts only when a rect is
            // known and it is not visible within viewportSize. checkPending is then cleared in
            // every case, so later placements skip the check until it is set again.
            if (tracker.checkPending) {
                val s = tracker.currentRect()
                if (s != null &&
                    !tracker.isRectVisible(
                        s, tracker.viewportSize
                    )
                ) {
                    tracker.scrollPending = true
                    tracker.startScroll()
                }
            }
            tracker.checkPending = false
            Unit
        }
        else -> {
            val statement = p1 as DbConnection
            val dao = target as CreatedGirlDao
            // The statement is prepared once and closed in the finally block, even when reading a
            // row throws.
            val _statement = statement.prepare(
                "SELECT * FROM created_girls"
            )
            try {
                // Column positions are looked up by name once, before any rows are read, so the
                // row loop does not depend on the table's column order.
                val _columnIndexOfId =
                    Columns.indexOf(_statement, "id")
                val _columnIndexOfAvatarUrl =
                    Columns.indexOf(_statement, "avatarUrl")
                val _columnIndexOfImageUrl =
                    Columns.indexOf(_statement, "imageUrl")
                val _columnIndexOfBeachGallery =
                    Columns.indexOf(_statement, "beachGallery")
                val _columnIndexOfName =
                    Columns.indexOf(_statement, "name")
                val _columnIndexOfLevel =
                    Columns.indexOf(_statement, "level")
                val _columnIndexOfRelationship =
                    Columns.indexOf(_statement, "relationship")
                val _columnIndexOfMood =
                    Columns.indexOf(_statement, "mood")
                val _columnIndexOfBehavior =
                    Columns.indexOf(_statement, "behavior")
                val _columnIndexOfMindSet =
                    Columns.indexOf(_statement, "mindSet")
                val _columnIndexOfGentle =
                    Columns.indexOf(_statement, "gentle")
                val _columnIndexOfInterests =
                    Columns.indexOf(_statement, "interests")
                val _columnIndexOfBio =
                    Columns.indexOf(_statement, "bio")
                val _columnIndexOfIsPaidCharacter =
                    Columns.indexOf(_statement, "isPaidCharacter")
                val _result = mutableListOf<GirlDbo>()
                // Each step() moves to the next row and returns false after the last one. Rows are
                // added in the order step() yields them, and an empty table gives an empty list.
                while (_statement.step()) {
                    val _item: GirlDbo
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits. id, relationship, mood, behavior, mindSet and gentle are
                    // read this way without a null check.
                    _tmpId = _statement.getLong(_columnIndexOfId)
                        .toInt()
                    // Nullable text columns check isNull first, so a SQL NULL becomes a Kotlin
                    // null instead of being read with getText.
                    val _tmpAvatarUrl: String?
                    if (_statement.isNull(_columnIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null
                    } else {
                        _tmpAvatarUrl = _statement.getText(
                            _columnIndexOfAvatarUrl
                        )
                    }
                    val _tmpImageUrl: String?
                    if (_statement.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _statement.getText(
                            _columnIndexOfImageUrl
                        )
                    }
                    val _tmpBeachGallery: Boolean
                    val _tmp: Int
                    _tmp = _statement.getLong(
                        _columnIndexOfBeachGallery
                    ).toInt()
                    // Booleans are stored as integers, and any non-zero value is true. For
                    // example, 1 or 2 gives true and 0 gives false.
                    _tmpBeachGallery = _tmp != 0
                    val _tmpName: String?
                    if (_statement.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _statement.getText(
                            _columnIndexOfName
                        )
                    }
                    val _tmpLevel: String?
                    if (_statement.isNull(_columnIndexOfLevel)) {
                        _tmpLevel = null
                    } else {
                        _tmpLevel = _statement.getText(
                            _columnIndexOfLevel
                        )
                    }
                    val _tmpRelationship: Int
                    _tmpRelationship = _statement.getLong(
                        _columnIndexOfRelationship
                    ).toInt()
                    val _tmpMood: Int
                    _tmpMood = _statement.getLong(
                        _columnIndexOfMood
                    ).toInt()
                    val _tmpBehavior: Int
                    _tmpBehavior = _statement.getLong(
                        _columnIndexOfBehavior
                    ).toInt()
                    val _tmpMindSet: Int
                    _tmpMindSet = _statement.getLong(
                        _columnIndexOfMindSet
                    ).toInt()
                    val _tmpGentle: Int
                    _tmpGentle = _statement.getLong(
                        _columnIndexOfGentle
                    ).toInt()
                    val _tmpInterests:
                            List<Int>
                    val _tmp_1: String?
                    if (_statement.isNull(
                            _columnIndexOfInterests
                        )
                    ) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _statement.getText(
                            _columnIndexOfInterests
                        )
                    }
                    // The DAO's converter turns the interests text into a List<Int>, and it is
                    // passed null when the column is NULL.
                    _tmpInterests =
                        dao.interestsConverter.fromString(_tmp_1)
                    val _tmpBio: String?
                    if (_statement.isNull(_columnIndexOfBio)) {
                        _tmpBio = null
                    } else {
                        _tmpBio = _statement.getText(
                            _columnIndexOfBio
                        )
                    }
                    val _tmpIsPaidCharacter: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _statement.getLong(
                        _columnIndexOfIsPaidCharacter
                    ).toInt()
                    _tmpIsPaidCharacter = _tmp_2 != 0
                    _item = GirlDbo(
                        _tmpId,
                        _tmpAvatarUrl,
                        _tmpImageUrl,
                        _tmpBeachGallery,
                        _tmpName,
                        _tmpLevel,
                        _tmpRelationship,
                        _tmpMood,
                        _tmpBehavior,
                        _tmpMindSet,
                        _tmpGentle,
                        _tmpInterests,
                        _tmpBio,
                        _tmpIsPaidCharacter
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _statement.close()
            }
        }
    }
}
