/*
 * Contract for posting events, either without suspending or suspending, over an exposed shared
 * flow.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow

interface EventEmitter {
    fun tryEmit(event: Event): Boolean
    suspend fun emit(v: Event)

    val flow: MutableSharedFlow<Event>
}
