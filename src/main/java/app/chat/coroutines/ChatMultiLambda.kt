package app.chat.coroutines

import android.util.Log
import codec.UrlCodec
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import datastore.DataCorruptionException
import gesture.DragState
import indexing.IndexedStore
import navigation.NavArgumentSource
import pager.PagerDragHandler
import sessions.SessionDataDefaults
import sessions.SessionRecord
import kotlin.math.roundToInt

/**
 * kind chooses the branch, and target must match the type that branch casts it to.
 */
class ChatMultiLambda(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * dragConfig is ignored, and this constructor always uses the drag branch, kind 1.
     */
    constructor(dragHandler: PagerDragHandler, dragConfig: DragState.Config) : this(dragHandler, 1)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val messages = value as List<MessageModel>
                val fragment = target as ChatFragment
                // An empty list skips submitting and scrolling, but the adapter is still updated
                // below.
                if (messages.isNotEmpty()) {
                    fragment.adapter.submitVisibleMessages(messages)
                    if (!fragment.isFirstOpen) {
                        try {
                            // Failures in scrollToEnd are swallowed so the adapter update still
                            // runs. It is skipped on first open.
                            fragment.scrollToEnd()
                        } catch (_: Exception) { }
                    }
                }
                fragment.updateAdapterSafely()
            }
            1 -> {
                val delta = value as Float
                val dragHandler = target as PagerDragHandler
                val pageSize = dragHandler.state.pageSize()
                val state = dragHandler.state
                // Converts the drag distance into a whole number of pages
                val pageOffset = (if (pageSize != 0) delta / state.pageSize() else 0.0f).roundToInt()
                // The target page is forced into range before it is published.
                val page = state.coercePage(state.currentPage() + pageOffset)
                state.targetPage.update(page)
            }
            2 -> {
                val lookup = target as IndexedStore.Lookup
                return lookup.get(value as Int)
            }
            3 -> {
                val key = value as String
                val source = target as NavArgumentSource
                // Returns true when the key is absent.
                return !source.keys().contains(key)
            }
            4 -> {
                val ex = value as DataCorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
                val defaults = target as SessionDataDefaults
                // On corrupted data, replaces the stored record with a fresh one carrying a newly
                // generated id and null other fields.
                return SessionRecord(defaults.idGenerator.generate(null), null, null)
            }
            else -> {
                val character = value as Byte
                val sb = target as StringBuilder
                when {
                    // A space byte (32) becomes "%20". Bytes in neither set are percent-encoded,
                    // and all others are appended as characters.
                    character == 32.toByte() -> sb.append("%20")
                    character !in UrlCodec.urlAlphabet && character !in UrlCodec.specialChars ->
                        sb.append(UrlCodec.percentEncode(character))
                    else -> sb.append(character.toInt().toChar())
                }
            }
        }
        // Branches without a result of their own return Unit.
        return Unit
    }
}
