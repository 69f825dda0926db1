/*
 * Runs a suspending loop over pointer events, reading each round first in the Main pass and then
 * in the Final pass of the given PointerScope. The loop stops when every pointer is released, a
 * change is consumed or lies outside the padded bounds, the event has kind 2, or the tracked
 * pointer is released with no other pointer pressed. Results go back through the shared Ref
 * holders.
 */
package app.lambdas2

import gestures.PointerChanges
import identity.PointerIds
import kotlin.jvm.internal.Ref
import pointer.EventPass
import pointer.PointerChange
import pointer.PointerScope

/**
 * The Ref holders are written in place, so the caller sees typeTwoSeen and any pointer swap made
 * here. trackedPointer must already hold a change before invoke, because its id is read every
 * round.
 */
class AwaitLongPressSuspend(
    val typeTwoSeen: Ref.BooleanRef,
    val trackedPointer: Ref.ObjectRef<PointerChange>,
    val latestPointer: Ref.ObjectRef<PointerChange?>
) {
    suspend operator fun invoke(scope: PointerScope) {
        // Setting this flag does not exit at once. The rest of the round still runs, including the
        // Final-pass wait and the pointer update, before the loop test.
        var cancelled = false
        while (!cancelled) {

            // 1. Main pass
            val event = scope.awaitEvent(EventPass.Main)

            val list0 = event.changes

            // all pointers released
            val g = list0.size

            var i = 0
            while (i < g) {
                if (!PointerChanges.isReleased(list0[i])) {
                    break
                }
                i++
            }
            // i reaches g only when no change is still pressed. This also covers an empty change
            // list, where g = 0.
            if (i >= g) {
                cancelled = true
            }

            // 2. consumed or out of bounds
            val j = 0

            val isOutsideFinalBounds =
                run {
                    for (i in j until g) {
                        if (list0[i].isConsumed() ||
                            PointerChanges.isOutside(
                                list0[i],
                                scope.boundsSize(),
                                scope.touchPadding()
                            )
                        ) {
                            return@run true
                        }
                    }
                    false
                }
            if (isOutsideFinalBounds) {
                cancelled = true
            }

            // 3. event kind 2 stops the wait
            if (event.kind == 2) {
                typeTwoSeen.element = true
                cancelled = true
            }

            // 4. Final pass
            val action =
                scope.awaitEvent(EventPass.Final)

            val list2 = action.changes

            val isConsumed =
                list2.size.let {
                    for (i in 0 until it) {
                        if (list2[i].isConsumed()) {
                            return@let true
                        }
                    }
                    false
                }
            if (isConsumed) {
                cancelled = true
            }

            // 5. Match target
            if (DragGestures.isPointerReleased(event, trackedPointer.element.id)) {

                // When the tracked pointer is released, the first still-pressed change becomes
                // both the tracked and the latest pointer, so the gesture carries on with another
                // finger. If no change is pressed, the loop ends at once.
                var lastId: PointerChange? = null

                val listExit = list0

                val size = listExit.size

                for (i in 0 until size) {
                    if (listExit[i].pressed) {
                        lastId = listExit[i]
                        break
                    }
                }

                if (lastId == null) {
                    break
                }
                trackedPointer.element = lastId
                latestPointer.element =
                    lastId
            } else {
                // Otherwise latestPointer gets this round's change with the tracked id, or null
                // when that id is absent from the event.
                val list3 = list0

                var closestId: PointerChange? = null
                for (i in 0 until list3.size) {
                    if (PointerIds.equal(list3[i].id, trackedPointer.element.id)) {
                        closestId = list3[i]
                        break
                    }
                }
                latestPointer.element =
                    closestId
            }
        }
    }
}
