/*
 * Pairs an element with its zero-based position from IndexedOrDropIterator.
 */
package app.collections

data class IndexedValue(
    val index: Int,
    val value: Any?
)
