/*
 * Dispatches on kind as a one-argument function. Kind 0 takes a photo URL and passes a
 * PhotoPurchaseAction, built from that URL, the fragment and the AlvoRixModel, to the fragment's
 * hideKeyboardAndDoSomething. Any other kind adds the listener in second to the registry in first.
 */
package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import listeners.ListenerEvent
import listeners.ListenerRegistry

class ChatLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val photoUrl = value as String
                val fragment = first as ChatFragment
                val girlModel = second as AlvoRixModel
                fragment.hideKeyboardAndDoSomething(
                    PhotoPurchaseAction(
                        girlModel,
                        fragment,
                        photoUrl
                    )
                )
                // Kind 0 returns Unit. The casts above throw ClassCastException if value, first or
                // second has another type.
                return Unit
            }
            else -> {
                // Registers the listener and returns a handle that removes it again
                val registry = first as ListenerRegistry
                @Suppress("UNCHECKED_CAST")
                val listener = second as (ListenerEvent) -> Unit
                registry.listeners.add(listener)
                return ListenerRegistry.Registration(registry, listener)
            }
        }
    }
}
