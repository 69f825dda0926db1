/*
 * Read-only window onto a parent list. Its size is fixed at construction as toIndex minus offset,
 * and each get is bounds-checked and forwarded to the parent.
 */
package app.collections

import grpc.ExecutorFactory
import java.util.RandomAccess

class SubList(
    val list: AbstractReadOnlyList,
    val offset: Int,
    toIndex: Int
) : AbstractReadOnlyList(), RandomAccess {
    val sublistSize: Int
    init {
        ExecutorFactory.checkFromToIndex(offset, toIndex, list._size())
        sublistSize = toIndex - offset
    }

    override fun _size(): Int = sublistSize

    override operator fun get(index: Int): Any? {
        if (index !in 0 until sublistSize)
            throw IndexOutOfBoundsException("index: $index, size: $sublistSize")
        // Example: with offset 2, index 1 reads parent element 3.
        return list[offset + index]
    }
}
