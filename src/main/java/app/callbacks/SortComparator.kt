/*
 * Orders two items by a rule picked by type: 0 subtracts priorities, 1 compares ranks, 2 compares
 * keys resolved by SortKeys.Resolver, and any other type defers to Registry.Item.compare. Items of
 * the wrong class make the cast throw.
 */
package app.callbacks

import ordering.RankedItem
import sorting.SortKeys
import sorting.SortableItem
import store.Registry

class SortComparator(@JvmField val type: Int) : Comparator<Any?> {
    override fun compare(currentItem: Any?, viewportItem: Any?): Int {
        return when (type) {
            // Priorities 3 and 7 give -4, so the first item sorts earlier.
            0 -> {
                (currentItem as Prioritized.Entry).priority - (viewportItem as Prioritized.Entry).priority
            }
            1 -> {
                (currentItem as RankedItem).rank.compareTo((viewportItem as RankedItem).rank)
            }
            2 -> {
                val op1 = (currentItem as SortableItem)
                val op2 = (viewportItem as SortableItem)
                SortKeys.Resolver.keyOf(op1).compareTo(SortKeys.Resolver.keyOf(op2))
            }
            else -> {
                Registry.Item.compare(currentItem as Registry.Item, viewportItem as Registry.Item)
            }
        }
    }
}
