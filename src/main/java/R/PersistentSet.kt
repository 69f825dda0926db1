/*
 * A read-only Set that also offers add and operation-driven builds, each returning ModifiedSet.
 */
package R

import O.SetOperations
import U.ModifiedSet

interface PersistentSet<E> : Set<E> {

    fun add(element: E): ModifiedSet

    fun buildWith(operation: SetOperations.Operation): ModifiedSet
}
