package app.pool

import collections.GrowableDeque
import limits.PoolLimits

class CharArrayPool {
    // A deque of pooled char arrays when built with kind 1, otherwise an IntArray of entries.
    val queue: Any

    // Bitmask of set entries, or the number of pooled characters in pool mode.
    var bitmask = 0

    constructor(kind: Int) {
        queue = when (kind) {
            1 -> GrowableDeque<CharArray>()
            else -> IntArray(10)
        }
    }

    fun isBitSet(index: Int): Boolean {
        val flag = 1 shl index
        return flag and bitmask != 0
    }

    fun setEntry(index: Int, value: Int) {
        val entries = queue as IntArray
        // Indices past the ten entries are ignored and set no bit.
        if (index >= entries.size) return
        bitmask = bitmask or (1 shl index)
        entries[index] = value
    }

    fun recycle(array: CharArray) {
        synchronized(this) {
            // An array that would bring the pooled total to maxPooledChars or above is dropped.
            if (bitmask + array.size < PoolLimits.maxPooledChars) {
                bitmask += array.size
                (queue as GrowableDeque<CharArray>).addLast(array)
            }
        }
    }

    /**
     * A pooled array is returned whatever its size; capacity applies only when the pool is empty.
     */
    fun obtain(capacity: Int): CharArray {
        return synchronized(this) {
            val deque = queue as GrowableDeque<CharArray>
            (if (deque.isEmpty()) null else deque.removeLast())?.also { bitmask -= it.size }
        } ?: CharArray(capacity)
    }
}
