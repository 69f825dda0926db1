/*
 * A read-only window onto a SourceList, from offset up to toIndex, with the range checked at
 * construction. Each read shifts the index by offset and goes straight to the source.
 */
package R

import C6.checkElementIndex
import C6.checkRange
import S.SourceList

class SubList<E>(
    val source: SourceList<E>,
    val offset: Int,
    toIndex: Int
) : AbstractList<E>() {

    init {
        checkRange(offset, toIndex, source.size)
    }

    override var size = toIndex - offset
        private set

    override operator fun get(index: Int): E {
        checkElementIndex(index, size)

        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        checkRange(fromIndex, toIndex, size)

        // Nested windows point at the source directly, not at this window. For example, offset 2
        // with subList(1, 3) gives offset 3 and toIndex 5.
        return SubList(
            source = source,
            offset = offset + fromIndex,
            toIndex = offset + toIndex
        )
    }
}
