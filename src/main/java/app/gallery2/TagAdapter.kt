/*
 * Shows category names as RecyclerView rows and highlights the row whose index equals
 * selectedPosition. onCreateViewHolder inflates item_gallery_tag into a TagViewHolder, which looks
 * up the views and attaches a click listener holding this adapter. onBindViewHolder then restyles
 * each recycled row from items and selectedPosition.
 */
package app.gallery2

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.CategoryClickHandler
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.Categories
import androidx.core.content.ContextCompat
class TagAdapter(val context: Context, val singleSelect: Boolean, var selectedPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill items directly and getItemCount reads its size. Any change must be followed by
     * a RecyclerView notify call before the rows update.
     */
    val items: ArrayList<Categories> = ArrayList<Categories>()
    var listener: CategoryClickHandler? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TagViewHolder?
        val item = items.get(position)

        val binding = (viewHolder as TagViewHolder).binding
        (binding.adContainer as TextView).setText(item.categoryName)
        val adContainer = binding.adContainer as TextView
        val rootLayout = binding.vgContainer as ImageView

        // Both branches set every property because rows are recycled. With selectedPosition 2, row
        // 2 gets 16sp bold text, a disabled root and the selected background, while rows 0, 1 and
        // 3 get 14sp normal text. A change to selectedPosition shows only after the rows are
        // rebound.
        if (selectedPosition == position) {
            binding.constraintRoot.isEnabled = false
            adContainer.setTextColor(ContextCompat.getColor(this.context, R.color.white))
            adContainer.setTextSize(16f)
            adContainer.setTypeface(adContainer.getTypeface(), Typeface.BOLD.toInt())
            rootLayout.setImageResource(R.drawable.selected_category_bg)
        } else {
            binding.constraintRoot.isEnabled = true
            adContainer.setTextColor(ContextCompat.getColor(this.context, R.color.white))
            adContainer.setTextSize(14f)
            // Creating a NORMAL variant of the current typeface removes the bold left on a row
            // that was selected before it was recycled.
            adContainer.setTypeface(Typeface.create(adContainer.getTypeface(), Typeface.NORMAL))
            rootLayout.setImageResource(R.color.transparent0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_tag, parent, false)
        return TagViewHolder(this, inflater)
    }
}
