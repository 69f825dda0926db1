/*
 * Shows each rubies pack from a product list as a card. RecyclerView calls onCreateViewHolder to
 * inflate item_rubies into a RubiesViewHolder, then onBindViewHolder fills that holder's binding
 * from products at the given position. The artwork, the struck-through old count and the tag are
 * chosen by matching the product id. The count comes from the tail of the id and the price from
 * the store's offer details.
 */
package app.rubies

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.datastore.ActionLambda
import app.dialog.ActionClickListener
import androidx.core.view.isVisible
import com.caltalia.sdk.domain.CaltaliaProduct
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R

class RubiesAdapter(
    inItemBuy: ActionLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onBuyClick: Function1<*, *> = inItemBuy

    /**
     * Assigning a new list does not refresh the list view by itself, because getItemCount and
     * onBindViewHolder read this field directly.
     */
    var products: List<CaltaliaProduct> = ArrayList()

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only RubiesViewHolder; any other
        // holder type would throw ClassCastException.
        val viewHolder = holder as RubiesViewHolder
        val product = products[position]
        val binding = viewHolder.binding

        // Unknown ids load ic_rubies_200, and ic_rubies_100 shows until the load finishes.
        Glide.with(binding.root.context).load(
            when (product.productId) {
                "01_12_vivy_rubies_50" -> R.drawable.ic_rubies_50
                "01_12_vivy_rubies_100" -> R.drawable.ic_rubies_100
                "01_12_vivy_rubies_200" -> R.drawable.ic_rubies_200
                "01_12_vivy_rubies_300" -> R.drawable.ic_rubies_300
                "01_12_vivy_rubies_500" -> R.drawable.ic_rubies_500
                "01_12_vivy_rubies_1500" -> R.drawable.ic_rubies_1500

                else -> R.drawable.ic_rubies_200
            }
        ).placeholder(R.drawable.ic_rubies_100)
            .into(binding.ivPhoto)

        // For "01_12_vivy_rubies_300" this gives "300"; an id without "rubies_" is shown whole.
        binding.tvCount.text = product.productId.substringAfter("rubies_")
        // If the product details or the offer details are null, the price text is left empty.
        binding.tvPrice.text = product.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice

        binding.tvCountOld.apply {
            paintFlags = paintFlags or 0x10 // strike-through
            text = when (product.productId) {
                "01_12_vivy_rubies_50" -> "30"
                "01_12_vivy_rubies_100" -> "70"
                "01_12_vivy_rubies_200" -> "120"
                "01_12_vivy_rubies_300" -> "150"
                "01_12_vivy_rubies_500" -> "400"
                "01_12_vivy_rubies_1500" -> "750"
                else -> ""
            }
        }

        if (product.productId == "01_12_vivy_rubies_300" || product.productId == "01_12_vivy_rubies_1500") {
            binding.ivBacound.isVisible = true
            binding.tvTag.isVisible = true
            binding.ivBackground.isSelected = true
        }

        // Every other product takes the else branch, 1500 among them, and the text is set even
        // where the block above did not make the tag visible.
        if (product.productId == "01_12_vivy_rubies_300") {
            binding.tvTag.apply {
                text = binding.root.context.getString(R.string.label_most_popular)
                setTextColor(binding.root.context.getColor(R.color.white))
                binding.ivBacound.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.violet)
                )
            }
        } else {
            binding.tvTag.apply {
                text = binding.root.context.getString(R.string.label_best_value)
                setTextColor(binding.root.context.getColor(R.color.black))
            }
        }

        // The listener is set on every bind, so a recycled card never keeps the previous product
        // in its click handler.
        binding.root.setOnClickListener(ActionClickListener(13, viewHolder.adapter, product))
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself; parent only supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RubiesViewHolder(
            this,
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_rubies,
                parent,
                false
            )
        )
    }
}
