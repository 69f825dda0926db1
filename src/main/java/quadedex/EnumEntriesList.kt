/*
 * A read-only list over an enum's entries array that uses each constant's ordinal for
 * constant-time lookup and serializes through EnumEntriesSerialized.
 */
package quadedex

import app.collections.AbstractReadOnlyList
import app.collections.ArrayUtils
import java.io.Serializable

public class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) :
    AbstractReadOnlyList<T>(), EnumList<T>, Serializable {

    private fun writeReplace(): Any {
        return EnumEntriesSerialized(this.entries)
    }

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // An element belongs only if the slot at its ordinal holds that very instance, so a
        // constant of another enum with an in-range ordinal is rejected.
        return ArrayUtils.getOrNull(element.ordinal, this.entries) === element
    }

    override fun get(index: Int): T {
        val length = this.entries.size

        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }

        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (ArrayUtils.getOrNull(ordinal, this.entries) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int {
        // Each constant appears once, so the first and last index are the same.
        return indexOf(element)
    }
}
