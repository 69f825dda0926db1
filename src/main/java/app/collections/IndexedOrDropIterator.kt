/*
 * Wraps an iterator in one of two read-only modes, chosen by which constructor ran. The remaining
 * field serves both modes: it is the next index to hand out, or the count of elements still to
 * skip.
 */
package app.collections

import sources.LimitedIterableSource

// kind 0 pairs each element with its index; kind 1 skips the first `limit` elements of the source.
class IndexedOrDropIterator : MutableIterator<Any?> {
    override operator fun hasNext(): Boolean {
        if (kind == 0) return iterator.hasNext()
        // Skipping is lazy and shared with next(), so whichever call comes first drops the
        // elements. For example, limit 2 over [a, b, c] skips a and b, then yields c.
        while (remaining > 0 && iterator.hasNext()) {
            iterator.next()
            remaining -= 1
        }
        return iterator.hasNext()
    }

    override operator fun next(): Any? {
        if (kind == 0) {
            val index = remaining
            remaining += 1
            // remaining wraps negative after Int.MAX_VALUE elements, and that case is reported
            // through TrackOptionViewHolder.throwIndexOverflow.
            if (index < 0) {
                TrackOptionViewHolder.throwIndexOverflow()
                throw NullPointerException()
            }
            return IndexedValue(index, iterator.next())
        }
        while (remaining > 0 && iterator.hasNext()) {
            iterator.next()
            remaining -= 1
        }
        return iterator.next()
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    val kind: Int
    val iterator: Iterator<Any?>
    var remaining: Int = 0

    constructor(iterator: Iterator<Any?>) {
        this.kind = 0
        this.iterator = iterator
    }

    constructor(source: LimitedIterableSource) {
        this.kind = 1
        this.iterator = source.source.iterator()
        remaining = source.limit
    }
}
