/*
 * Shows a list of category rows and keeps exactly one highlighted by its index. The caller fills
 * `items`, sets `listener` and passes the starting `selectedPosition`. A tap on a row stores its
 * index and rebinds every row, so the old row loses its highlight and the new one gains it. Only
 * after that is the listener told the new index.
 */
package adapters

import androidx.core.view.ViewCompat
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCategoryBinding
import app.ui.callbacks.GalleryItemClickListener
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.Categories

/**
 * `selectedPosition` is a plain index into `items`. A value outside the list, such as -1, simply
 * leaves every row unhighlighted. `showTitle` is stored but not read by this class.
 */
class CategoryAdapter(
    val context: Context,
    @JvmField val showTitle: Boolean,
    @JvmField var selectedPosition: Int
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Read at click time, so it may be set or replaced after the adapter is attached. When it is
     * null, taps still move the highlight.
     */
    @JvmField var listener: GalleryItemClickListener? = null

    /**
     * Filled directly by the caller. The adapter never calls notify on its own when this list
     * changes, so the caller must do it after editing.
     */
    @JvmField val items = ArrayList<Categories>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)

        return CategoryViewHolder(view)
    }

    /**
     * Both branches set the enabled state, icon, colour, size and typeface. Holders are recycled,
     * so a property left unset would keep whatever the previous row had, for example bold text on
     * an unselected row.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val item = items[position]

        with(holder.binding) {

            title.text = item.categoryName

            // Selected state
            if (selectedPosition == position) {

                // Disabling the selected row's root stops its click listener from firing. Tapping
                // the row that is already selected therefore neither rebinds the list nor calls
                // the listener.
                root.isEnabled = false

                icon.setImageResource(R.drawable.selected_category_bg)

                // Text style
                title.apply {

                    setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            this@CategoryAdapter.context,
                            R.color.primaryText
                        )
                    )

                    textSize = 16f
                    // Keeps the current font family and only adds bold. The unselected branch
                    // creates a NORMAL variant from the same family, which drops the bold again on
                    // recycled rows.
                    setTypeface(typeface, Typeface.BOLD)
                }

            } else {

                root.isEnabled = true

                // Normal background
                icon.setImageResource(2131100803)

                // Normal text
                title.apply {

                    setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            this@CategoryAdapter.context,
                            R.color.primaryText
                        )
                    )

                    textSize = 14f
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
            }
        }
    }

    /**
     * Inner, so its click handler can write the adapter's `selectedPosition`, call
     * `notifyDataSetChanged` and reach `listener`.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ItemCategoryBinding

        init {
            val icon = ViewCompat.requireViewById<ImageView>(itemView, 2131362446)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(2131362446)
                )
            val title = ViewCompat.requireViewById<TextView>(itemView, 2131363172)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(2131363172)
                )
            // The root view is cast to ConstraintLayout, so the item layout's root must be of that
            // type or creating the holder throws.
            binding = ItemCategoryBinding(itemView as ConstraintLayout, icon, title)

            // Selects the tapped category and reports it to the listener
            itemView.setOnClickListener {
                val position = adapterPosition
                // The adapter position is NO_POSITION while the holder is being removed or the
                // layout is pending. A tap in that window is dropped instead of selecting index
                // -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = position
                // A full rebind is needed because both the previous and the new row change.
                // Example: the selection is 0 and row 3 is tapped. Row 0 rebinds enabled at 14sp
                // normal, row 3 rebinds disabled at 16sp bold, then `onItemClick(3)` runs.
                notifyDataSetChanged()
                listener?.onItemClick(position)
            }
        }
    }
}
