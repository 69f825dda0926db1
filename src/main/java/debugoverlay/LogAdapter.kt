/*
 * Shows log entries in a RecyclerView, one row per entry with a time-stamped title and a details
 * line that a tap toggles. Rows are diffed through ListAdapter: two entries count as the same item
 * when timestamp, type, title and details match, and their contents are compared with data-class
 * equality, which also covers screen and color. Expansion state lives in a set of entries held by
 * the adapter rather than in the views, so it survives row recycling.
 */
package debugoverlay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.LogItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogAdapter : ListAdapter<LogEntry, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<LogEntry>() {
    override fun areItemsTheSame(oldItem: LogEntry, newItem: LogEntry): Boolean {
        return oldItem.timestamp == newItem.timestamp && 
               oldItem.type == newItem.type && 
               oldItem.title == newItem.title && 
               oldItem.details == newItem.details
    }

    override fun areContentsTheSame(oldItem: LogEntry, newItem: LogEntry): Boolean {
        return oldItem == newItem
    }
}) {
    // Keyed by entry value, so two equal entries share one expanded state.
    private val expandedItems = mutableSetOf<LogEntry>()

    inner class LogViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView) {
        val binding: LogItemBinding = LogItemBinding.bind(itemView)

        init {
            // Tapping an entry shows or hides its details line
            itemView.setOnClickListener {
                // NO_POSITION shows up while the row is being removed or the list is mid-update,
                // and the click is ignored then.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    // remove returns false when the entry was not expanded, so one call both
                    // collapses an expanded entry and tells when to add it instead.
                    if (!expandedItems.remove(item)) {
                        expandedItems.add(item)
                    }
                    // Rebinds only this row, and binding rereads the set to choose the details
                    // visibility.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LogItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558597, parent, false)).root
        return LogViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as LogViewHolder).binding

        // Uses the device locale and time zone; a timestamp at 14:05:09 local time gives the
        // prefix "[14:05:09] ".
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val timeString = timeFormat.format(Date(item.timestamp))
        val baseTitle = "[$timeString] " + item.title

        val color = item.color
        // A color paints the whole title through a span; without one the text color is set to
        // white.
        if (color != null) {
            val spannable = android.text.SpannableStringBuilder(baseTitle)
            spannable.setSpan(
                android.text.style.ForegroundColorSpan(color),
                0,
                baseTitle.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.titleText.setText(spannable)
        } else {
            binding.titleText.setText(baseTitle)
            binding.titleText.setTextColor(android.graphics.Color.WHITE)
        }

        val partList = mutableListOf<String>()
        if (item.screen != null) {
            partList.add("[Screen: ${item.screen}]")
        }
        partList.add(item.details)

        // Empty parts are dropped before joining: screen "Main" with empty details gives "[Screen:
        // Main]", and no screen with empty details gives an empty string.
        val displayDetails = partList.filter { it.isNotEmpty() }.joinToString(" ")
        binding.detailsText.setText(displayDetails)

        val visibility = if (expandedItems.contains(item)) 0 else 8 // View.VISIBLE : View.GONE
        binding.detailsText.setVisibility(visibility)
    }
}
