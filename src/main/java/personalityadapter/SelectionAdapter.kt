/*
 * Shows one row per personality with its emoji icon and label, and keeps a single selected
 * position. A tap moves the selection and rebinds only the old and new rows, whose isSelected
 * state drives their look. Replacing items rebinds the whole list but leaves selectedPosition as
 * it was.
 */
package personalityadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.PersonalityModel

/**
 * Lists the personalities (icon and label); a tap selects one, and the selected row is shown as
 * selected.
 */
class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.PersonalityViewHolder>() {

    var items: List<PersonalityModel> = emptyList()
        set(value) {
            field = value
            // The new list is not diffed, and the kept selection index now marks whatever item
            // sits at that position.
            notifyDataSetChanged()
        }

    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set

    class PersonalityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.icon)
        val label: TextView = ViewCompat.requireViewById(view, R.id.label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalityViewHolder =
        PersonalityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.include_text_option, parent, false))

    override fun onBindViewHolder(holder: PersonalityViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.emojiRes)
        holder.label.setText(item.labelRes)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // The position is read at tap time rather than captured at bind, so rows shifted since
            // binding still select the right item.
            selectedPosition = holder.bindingAdapterPosition
            // Before the first selection there is no old row to clear.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
