/*
 * Binds an endlessly repeating list of paid characters, showing each one's role and avatar. The
 * category picks the label: the premium label shows only to non-premium users, and the special
 * label is selected when the character's id is in collectedIds. Tapping a card passes the item and
 * its binding to onItemClick. The items list must be non-empty before binding.
 */
package characters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.util.hide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterCategories
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import app.util.show2

class PaidCharacterAdapter(
    val isPremium: Boolean,
    val onItemClick: CreateCharacterModelLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<CharacterForCreatingResponse>()
    /**
     * Only special-category cards read this list, and only when they are next bound.
     */
    var collectedIds = listOf<Int>()

    // Items repeat endlessly; positions wrap around the list.
    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PaidCharacterHolder
        // Position 7 with 3 items gives index 1.
        val index = position % items.size
        val itemData = items[index]

        with(holder.binding) {
            tvRole.text = itemData.role

            Glide.with(root.context)
                .load("https://images.example/characters/${itemData.id}/ava1.jpg")
                .placeholder(R.drawable.def_pre_loaded_girl_ava)
                .into(ivAvatar)

            // A category that is neither premium nor special leaves both labels as the recycled
            // holder had them.
            when (itemData.category) {
                CharacterCategories.PREMIUM.type -> {
                    ivPremiumLabel.visibility = if (holder.adapter.isPremium) View.GONE else View.VISIBLE
                    ivSpecialLabel.hide()
                }
                CharacterCategories.SPECIAL.type -> {
                    ivPremiumLabel.hide()
                    ivSpecialLabel.show2()
                    ivSpecialLabel.isSelected = holder.adapter.collectedIds.contains(itemData.id)
                }
            }

            // The lambda captures this bind's item, so a recycled card reports what it shows now.
            root.setOnClickListener {
                holder.adapter.onItemClick.invoke(itemData, holder.binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_create_paid_character, parent, false)

        return PaidCharacterHolder(this, inflate)
    }
}
