/*
 * Lists string resource ids as plain full-width text rows; ListAdapter diffs each submitted list
 * with the given callback, and DIFF_CALLBACK compares ids by value, so an id serves as both the
 * item's identity and its content.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists option texts given as string resource ids, one row each.
 */
class OptionAdapter(diffCallback: DiffUtil.ItemCallback<Int>) :
    ListAdapter<Int, OptionAdapter.OptionViewHolder>(diffCallback) {

    class OptionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return OptionViewHolder(textView)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // The item is a resource id, which setText(int) resolves to its string, so every id in the
        // list must name a string resource.
        holder.textView.setText(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        }
    }
}
