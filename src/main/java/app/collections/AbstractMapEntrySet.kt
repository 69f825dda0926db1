/*
 * Set of map entries whose membership and removal are delegated to the backing map reached by
 * casting this set to LexiconEntry.
 */
package app.collections

import collections.MutableSetBase

abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : MutableSetBase<E>(0) {
    override operator fun contains(element: E) = (this as LexiconEntry<K, V>).backing.containsEntry(element)

    override fun remove(element: E): Boolean {
        val backing = (this as LexiconEntry<K, V>).backing
        backing.checkIsMutable()
        val index = backing.findKey(element.key)
        // Matching the key alone is not enough; the stored value must also equal the entry's
        // value.
        if (index >= 0 && backing.valuesArray!![index] == element.value) {
            backing.removeEntryAt(index)
            return true
        }
        return false
    }

}
