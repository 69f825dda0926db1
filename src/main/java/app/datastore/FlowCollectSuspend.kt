/*
 * Drains an actor's pending messages in one coroutine. It requires a positive count, then loops:
 * it checks that the actor's scope is still active, receives the next message from the channel and
 * hands it to the consumer. It stops when decrementing the shared counter reaches zero.
 */
package app.datastore

import app.actor.MessageActor
import app.channels.MessageChannel
import app.coroutines.JobChecks
import app.coroutines.TaskScope
import java.util.concurrent.atomic.AtomicInteger

class FlowCollectSuspend(val actor: MessageActor) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(p1: TaskScope) {
        check((actor.remainingMessages as AtomicInteger).get() > 0)
        do {
            // Checks the actor's scope before taking the next message
            JobChecks.ensureActive((actor.scope as TaskScope).context())
            val consumer = actor.consumeMessage as suspend (Any?) -> Any?
            consumer((actor.messageQueue as MessageChannel).receive())
        } while ((actor.remainingMessages as AtomicInteger).decrementAndGet() != 0)
    }
}
