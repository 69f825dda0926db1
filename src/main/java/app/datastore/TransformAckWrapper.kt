/*
 * Bundles a transform, an acknowledgement handle, an optional DataState and the caller's context
 * node into one StoreMessage.
 */
package app.datastore

import app.coroutines.AckSignal
import app.coroutines.CompletableAck
import app.coroutines.context.ContextNode

class TransformAckWrapper(
        transform: suspend (Any?) -> Any?,
        ack: CompletableAck,
        state: DataState?,
        callerContext: ContextNode,
) : StoreMessage() {
    val transform: suspend (Any?) -> Any? = transform
    val ack: AckSignal = ack
    val state: DataState? = state
    val callerContext: ContextNode = callerContext
}
