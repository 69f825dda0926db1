/*
 * Drives DiffUtil between the adapter's current items and a new list, matching rows by character
 * id. Content equality also compares only ids.
 */
package app.newmain

import androidx.recyclerview.widget.DiffUtil
import app.dbo.GirlWithMessagesDbo

class GirlDiffCallback(
    val oldAdapter: GirlListAdapter,
    val newItems: ArrayList<GirlWithMessagesDbo>
) : DiffUtil.Callback() {
    /**
     * The adapter's items are read while the diff runs, so the adapter must keep its old list
     * until the diff is dispatched.
     */
    override fun getOldListSize(): Int = oldAdapter.items.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.items[oldItemPosition].character
        val newItem = newItems[newItemPosition].character

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAdapter.items[oldItemPosition].character
        val newItem = newItems[newItemPosition].character

        return oldItem.id == newItem.id
    }
}
