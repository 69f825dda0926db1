/*
 * Lists relationship options as selectable rows and reports the tapped one to listener. The
 * selection lives in selectedPosition, which is null until the first tap. A tap stores the row's
 * position and rebinds every row so the highlight moves. Premium options get a suffix on their
 * label, and their text is highlighted along with the background when selected.
 */
package relationship

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearRowBinding
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

class RelationshipAdapter(
    val listener: (AlvoRixModel.RelationShip) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means nothing is selected, so no row is highlighted.
     */
    var selectedPosition: Int? = null
    var items = arrayListOf<AlvoRixModel.RelationShip>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelationshipViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_relationship,
                parent,
                false
            )
        )
    }

    @Suppress("StringLiteralDuplication")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as RelationshipViewHolder)
        val model = items[position]
        vh.binding.apply {
            // model.type is used as a string resource id.
            textView.text = textView.resources.getString(model.type)
                .let {
                    if(model.isPremium)
                        "$it \uD83C\uDF81"
                    else
                        it
                }
            // Compares against layoutPosition, the same value the click handler stores, rather
            // than the bound position argument.
            imageView.isSelected = (selectedPosition != null && selectedPosition == vh.layoutPosition)
            // Non-premium rows keep their text unhighlighted even when the row itself is selected.
            textView.isSelected =
                selectedPosition != null && selectedPosition == vh.layoutPosition && model.isPremium
            rootLayout.setOnClickListener {
                // The tapped row becomes the selected one and its relationship goes to the handler.
                selectedPosition = vh.layoutPosition
                // A full rebind is needed because the previously selected row must also lose its
                // highlight.
                notifyDataSetChanged()
                listener.invoke(model)
            }
        }
    }

    inner class RelationshipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions throw if the inflated layout lacks either view id.
         */
        val binding = LinearRowBinding(view as LinearLayout, view.findViewById<ImageView>(R.id.iv_bg)!!, view.findViewById<TextView>(R.id.tv_relationship)!!)
    }

    companion object {
        const val CHANGE_RELATIONSHIP = "CHANGE_RELATIONSHIP"
    }
}
