/*
 * Supplies a read-only MutableList base. The four index-based mutators throw
 * UnsupportedOperationException and are final, so subclasses cannot re-enable them. Search,
 * equality and hashing walk the list's own iterators. equals and hashCode are final and compare by
 * element order, and subList returns a SubList view over this list.
 */
package app.collections

import app.collections2.ArrayIterator

abstract class AbstractReadOnlyList : AbstractReadOnlyCollection(), MutableList<Any?> {
    override fun listIterator(): MutableListIterator<Any?> {
        return ReadOnlyListIterator(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ReadOnlyListIterator(this, index)
    }

    final override fun add(index: Int, element: Any?) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun addAll(index: Int, c: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        val otherSize = other.size
        // Sizes are compared first so that the loop below, which runs on this list's iterator,
        // never calls next() past the end of the other list.
        if (otherSize != size)
            return false
        val iterator1 = other.iterator()
        val iterator2 = iterator()
        while (iterator2.hasNext()) {
            if (iterator2.next() != iterator1.next())
                return false
        }
        return true
    }

    final override fun hashCode(): Int {
        var hashCode = 1
        for (element in this) {
            // This is the same 31-based fold the List contract uses; for example, elements 1 and 2
            // give (1*31+1)*31+2 = 994.
            hashCode = hashCode * 31 + (element?.hashCode() ?: 0)
        }
        return hashCode
    }

    override fun indexOf(element: Any?): Int {
        var index = 0
        val iterator = iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == element)
                return index
            index += 1
        }
        return -1
    }

    override fun iterator(): MutableIterator<Any?> {
        return ArrayIterator(this, 6)
    }

    override fun lastIndexOf(element: Any?): Int {
        // Walks backward from the end. After previous(), nextIndex() is the index of the element
        // just returned, so searching for a in [a, b, a] yields 2.
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element)
                return iterator.nextIndex()
        }
        return -1
    }

    final override fun removeAt(index: Int): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun set(index: Int, element: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return SubList(this, fromIndex, toIndex)
    }
}
