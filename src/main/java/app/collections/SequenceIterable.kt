package app.collections

import app.datastore.IteratorFactory
import kotlin.text.TextSequence
import sources.IterableSource

// kind 0 indexes the elements of a fresh iterator from the factory; kind 1 iterates the text sequence.
class SequenceIterable : Iterable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun iterator(): Iterator<Any?> {
        return when (kind) {
            // Each call invokes the factory again, so every iterator starts from a fresh source
            // and yields IndexedValue pairs.
            0 -> IndexedOrDropIterator((source as () -> Any?).invoke() as Iterator<Any?>)
            else -> (source as IterableSource).iterator()
        }
    }

    val kind: Int
    val source: Any

    constructor(source: TextSequence) {
        this.kind = 1
        this.source = source
    }

    constructor(source: IteratorFactory) {
        this.kind = 0
        this.source = source
    }
}
