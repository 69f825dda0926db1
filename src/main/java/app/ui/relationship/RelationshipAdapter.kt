/*
 * Binds relationship items into rows that show each item's type string and mark the selected row.
 * A tap passes the row's holder to the owner's callback. Nothing in this class changes
 * selectedPosition.
 */
package app.ui.relationship

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class RelationshipAdapter(val onItemClick: (RelationshipViewHolder) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = arrayListOf<AlvoRixModel.RelationShip>()
    /**
     * Null means no row is selected. The relationship click listener treats null as index 0.
     */
    var selectedPosition: Int? = null
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as RelationshipViewHolder
        val item = items[position]
        // item.type is used as a string resource id, and premium items get a fixed suffix appended
        // to that string.
        holder.binding.apply {
            (secondary as TextView).text =
                if (item.isPremium) root.resources.getString(item.type) + " \uD83C\uDF81" else root.resources.getString(
                    item.type
                )
            // A row is selected only when selectedPosition is set and equals this holder's adapter
            // position. The label also requires the item to be premium.
            image.isSelected = holder.adapter.selectedPosition != null && holder.adapter.selectedPosition == holder.adapterPosition
            (secondary as TextView).isSelected = holder.adapter.selectedPosition != null && holder.adapter.selectedPosition == holder.adapterPosition && item.isPremium
            root.setOnClickListener {
                onItemClick(holder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelationshipViewHolder(
            this, LayoutInflater.from(parent.context)
                .inflate(R.layout.item_relationship, parent, false)
        )
    }
}
