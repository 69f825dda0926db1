/*
 * Both emit paths write to the one events flow, and flow hands out that same instance.
 */
package events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedEventEmitter : EventEmitter {
    /**
     * New collectors replay the latest 16 events. With DROP_OLDEST, a full 17-slot buffer drops
     * its oldest event, so tryEmit returns true.
     */
    val events = MutableSharedFlow<Event>(
        replay = 16,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun tryEmit(event: Event): Boolean = events.tryEmit(event)
    override suspend fun emit(v: Event) = events.emit(v)

    override val flow: MutableSharedFlow<Event>
        get() = events
}
