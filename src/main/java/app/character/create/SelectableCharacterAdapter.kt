/*
 * Binds an endlessly repeating grid of selectable character avatars. Each bind loads the avatar
 * through ModeratedImageLoader and shows a premium badge or a check badge depending on the
 * character's category. It then attaches a CharacterCheckClickHandler that receives this adapter,
 * the character and its binding. selectedIds decides whether the check badge is drawn as selected.
 */
package app.character.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.PremiumAdsHelper
import app.binding.SelectableAvatarBinding
import app.util.ModeratedImageLoader
import app.util.hide
import app.util.show2
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterCategories
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse

/**
 * checkCollectedFn is only forwarded to gateRemoteImage; onItemToggled is not called in this
 * class.
 */
class SelectableCharacterAdapter(
    val checkCollectedFn: suspend (String) -> Boolean,
    val onItemToggled: (CharacterForCreatingResponse, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be non-empty before binding, because positions are taken modulo its size.
     */
    var characters: List<CharacterForCreatingResponse> = emptyList()
    /**
     * Ids whose check badge is marked selected on bind; a change takes effect only for items bound
     * afterwards.
     */
    var selectedIds: List<Int> = emptyList()

    override fun getItemCount(): Int = Integer.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_selectable_avatar, parent, false)
        return SelectableCharacterViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SelectableCharacterViewHolder
        // The list repeats endlessly, so positions wrap around
        val character = characters[position % characters.size]
        val binding = viewHolder.binding

        binding.roleText.text = character.role

        val urlAvatar = "https://avatars.example/" + character.id + "/ava1.jpg"
        // The placeholder is set first, so a recycled cell does not keep showing the previous
        // avatar.
        binding.avatarImage.setImageResource(R.drawable.icon_waves)

        ModeratedImageLoader.gateRemoteImage(
            binding.selectArea,
            urlAvatar,
            { binding.avatarImage.setImageResource(R.drawable.icon_waves) },
            { Glide.with(binding.avatarImage).load(urlAvatar).into(binding.avatarImage) },
            checkCollectedFn
        )

        val category = character.category

        // Premium characters show the premium badge only when PremiumAdsHelper.canShowAds()
        // returns false, and they never show the check badge.
        if (category == CharacterCategories.PREMIUM.type) {
            binding.premiumBadge.visibility =
                if (PremiumAdsHelper.canShowAds()) View.GONE else View.VISIBLE
            binding.checkBadge.hide()

        } else if (category == CharacterCategories.SPECIAL.type) {
            binding.premiumBadge.hide()
            binding.checkBadge.show2()
            // Special characters show the check badge, selected when the id is in selectedIds.
            binding.checkBadge.isSelected = selectedIds.contains(character.id)
        }

        // A new handler is built on each bind, so it captures this character and binding and not
        // those of an earlier bind.
        binding.selectArea.setOnClickListener(CharacterCheckClickHandler(
            this,
            character,
            binding
        ))
    }

    inner class SelectableCharacterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SelectableAvatarBinding

        init {
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

            // The root of item_selectable_avatar must be a CardView. A missing child view throws a
            // NullPointerException that names its id.
            val card = itemView as CardView
            val avatarImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView)
                ?: throw missingView(R.id.imageView)
            val premiumBadge = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView12)
                ?: throw missingView(R.id.imageView12)
            val checkBadge = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView14)
                ?: throw missingView(R.id.imageView14)
            val roleText = ViewBindings.findChildViewById<TextView>(itemView, R.id.textView1)
                ?: throw missingView(R.id.textView1)
            binding = SelectableAvatarBinding(
                card,
                avatarImage,
                premiumBadge,
                checkBadge,
                roleText
            )
        }
    }
}
