/*
 * Shows every gift of every category as one flat list, one item_gift row each, with the gift's
 * image, its name, and its price or a free label. Pressing a row's send button passes its
 * GiftModel to onItemSend. A free gift already sent to currentGirlId is repriced on the model
 * itself while binding.
 */
package app.gifts2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.loading.ImageRequestListener
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftCategoryModel
import analytics.AnalyticsLogger

class GiftsAdapter(
    val onItemSend: (GiftModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var gifts: List<GiftModel> = ArrayList()
    /**
     * Compared against the ids stored per gift name in permanentSentGiftsByGirlId; rows bound
     * before it changes keep their old label.
     */
    var currentGirlId: Int = 0

    /**
     * The catalogue by category, as Remote Config gives it; [refresh] shows all its gifts.
     */
    var items: List<GiftCategoryModel> = ArrayList()

    fun refresh() {
        // A category Gson read without a gift list adds nothing.
        gifts = items.flatMap { it.giftsList.orEmpty() }
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = gifts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as GiftViewHolder
        val model = gifts[position]
        with(holder.binding) {
            Glide.with(root.context)
                .load("https://cdn.example/app/gifts/" + model.name + "_gift.png")
                .listener(ImageRequestListener(this, 2))
                .placeholder(R.drawable.ic_gift_default)
                .into(ivPhoto)
            tvName.text = model.name
            val permanentSentGifts =
                AnalyticsLogger.getUserData()
                    .permanentSentGiftsByGirlId
            // Only a price that parses to exactly 0 counts as free; any other text, including
            // non-numbers, is shown as it is.
            val price = model.price.toIntOrNull()
            // A free gift already sent to this girl costs 10 the next time
            tvFree.text = if (price == 0){
                permanentSentGifts[model.name]?.contains(holder.adapter.currentGirlId)
                    ?.takeIf {
                        it
                    }?.let {
                        // Writing the price onto the model means onItemSend later charges 10 for
                        // this gift.
                        model.price = "10"
                        "10"
                    }
                    ?: root.resources.getString(R.string.label_free)
            } else
                model.price
            // The ruby icon hides only when the label reads as free, so a repriced gift shows it.
            rubie.isVisible = tvFree.text != root.resources.getString(R.string.label_free)
            btnSend.setOnClickListener {
                holder.adapter.onItemSend(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gift, parent, false)
        )
    }

}
