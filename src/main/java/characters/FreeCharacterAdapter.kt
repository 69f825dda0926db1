/*
 * Binds an endlessly repeating carousel of free characters and gives each card one of three looks:
 * collectable, with rotating images and a collect button; locked, with a rarity icon and level or
 * bonus text; or already collected, with a rarity label. Whether a character is collected comes
 * from a string set in shared preferences. Whether it is unlocked depends on the current user's
 * level, or on the stored daily bonus day and a bonus flag. Each bind also loads the avatar
 * through Glide and sets new listeners on the collect button and the card. The items list must be
 * non-empty before any bind.
 */
package characters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.ActionClickListener
import com.bumptech.glide.Glide
import app.util.hide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import qe.UserPreferences
import com.bumptech.glide.request.RequestOptions
import app.util.show2

class FreeCharacterAdapter(
    val onItemClick: CreateCharacterResultLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be non-empty before binding, because positions are taken modulo its size. Assigning a
     * new list does not notify the adapter.
     */
    var items = listOf<CharacterForCreatingResponse>()

    // Items repeat endlessly; positions wrap around the list.
    override fun getItemCount() = Int.MAX_VALUE

    /**
     * Inflating against the parent without attaching gives the item its layout params.
     * RecyclerView attaches the view itself later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_create_free_character, parent, false)

        return CharacterViewHolder(this, inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CharacterViewHolder
        // With 5 items, position 12 maps to index 2. With an empty list this modulo throws.
        val index = position % items.size
        val character = items[index]
        val adapter = viewHolder.adapter
        val sharedPreferences = PreferencesBase.sharedPreferences
        // Collected ids are stored as strings, so the id is converted before the lookup. A missing
        // set counts as nothing collected.
        val listCollectedGirls: Set<String> =
            sharedPreferences.getStringSet("LIST_COLLECTED_GIRL", HashSet()) ?: HashSet()
        val isGirlCollected: Boolean = listCollectedGirls.contains(
            character.id.toString() + ""
        )
        val binding = viewHolder.binding
        binding.apply {
            // Holders are recycled, so state left by an earlier bind is reset first.
            card.foreground = null

            tvRole.show2()
            tvRole.text = character.role

            // A rarity not listed here keeps whatever gradient image a previous bind left on this
            // holder.
            when (character.rarity) {
                "Special" -> gradient.setImageResource(R.drawable.blur_gradient_daily_bonus)
                "Epic" -> gradient.setImageResource(R.drawable.blur_gradient_epic)
                "Rare" -> gradient.setImageResource(R.drawable.blur_gradient_rare)
                "Legendary Duo" -> gradient.setImageResource(R.drawable.blur_gradient_legendary)
            }
        }
        with(binding) {
            with(viewHolder.itemView) {
                val lockImage = lockImageView
                val lockPepper = pepperImageView
                val lockGift = giftImageView
                val lockFire = fireImageView
                val collectedGirl = collectButton
                val image1 = binding.image1
                val image2 = binding.image2
                val levelTextView = levelTextView

                if (!isGirlCollected) {
                    // The first unlock path is for characters with a level. It opens when the
                    // user's level reaches it; a level 5 user can collect level 5 and lower.
                    if (character.level != null && UserPreferences.getCurrentUser().level >= character.level!!) {

                        image1.show2()
                        image2.show2()

                        lockPepper.hide()
                        lockImage.hide()
                        lockGift.hide()
                        lockFire.hide()
                        levelTextView.hide()
                        tvRole.hide()
                        // The two images get different numbers and opposite angle signs.
                        CharacterViewHolder.startRotation(image1, 120000, 360f)
                        CharacterViewHolder.startRotation(image2, 80000, -360f)
                        collectedGirl.show2()
                        viewHolder.setGradientVisible(true)
                    } else if (character.level == null && character.dailyCount != null && (character.dailyCount == UserPreferences.getInt(
                            "DAILY_BONUS_DAY"
                        ) || sharedPreferences.getBoolean(
                            "IS_COLLECT_DAILY_BONUS_CHARACTER",
                            false
                        ))
                    ) {
                        // The second unlock path is for daily characters without a level. It opens
                        // when dailyCount equals the stored DAILY_BONUS_DAY, or when the bonus
                        // flag is set (the flag defaults to false).
                        image1.show2()
                        image2.show2()
                        lockPepper.hide()
                        lockImage.hide()
                        lockGift.hide()
                        lockFire.hide()
                        levelTextView.hide()
                        tvRole.hide()
                        CharacterViewHolder.startRotation(image1, 120000, 360f)
                        CharacterViewHolder.startRotation(image2, 80000, -360f)
                        collectedGirl.show2()
                        viewHolder.setGradientVisible(true)
                    } else {
                        // Locked look: the images and collect button are hidden and the level text
                        // is shown. Exactly one of the pepper, lock or gift icons is picked by
                        // rarity. The fire icon appears only for Legendary Duo, next to the
                        // pepper.
                        image1.hide()
                        image2.hide()

                        lockFire.setVisibility(if (character.rarity == "Legendary Duo") View.VISIBLE else View.GONE)
                        collectedGirl.hide()

                        levelTextView.show2()
                        when (character.rarity) {
                            "Special" -> {
                                lockPepper.hide()
                                lockImage.hide()
                                lockGift.show2()
                            }
                            "Legendary Duo" -> {
                                lockPepper.show2()
                                lockImage.hide()
                                lockGift.hide()
                            }
                            "Epic" -> {
                                lockPepper.hide()
                                lockImage.show2()
                                lockGift.hide()
                            }
                            "Rare" -> {
                                lockPepper.hide()
                                lockImage.show2()
                                lockGift.hide()
                            }
                            else -> {
                                lockPepper.hide()
                                lockImage.hide()
                                lockGift.hide()
                            }
                        }
                        levelTextView.show2()
                        // Special cards get fixed day-7 and daily-bonus texts. Cards with a level
                        // show their rarity and the level needed. Any other card keeps the role
                        // set at the top of the bind.
                        if (character.rarity == "Special") {
                            tvRole.text = resources.getString(R.string.day_7_text)
                            levelTextView.text = resources.getString(R.string.special_daily_bonus_text)
                        } else if (character.level != null) {
                            levelTextView.text = resources.getString(
                                R.string.rarity_character_text,
                                character.rarity
                            )
                            tvRole.text =
                                resources.getString(R.string.label_level, character.level.toString())
                        }
                        viewHolder.setGradientVisible(true)
                    }
                } else {
                    // Collected look: every lock icon, image and button is hidden. The texts are
                    // set further down.
                    image1.hide()
                    image2.hide()
                    lockPepper.hide()
                    collectedGirl.hide()
                    lockImage.hide()
                    lockFire.hide()
                    lockGift.hide()
                    levelTextView.hide()
                }
                // Cards with neither a level nor a daily count lose the level text and gradient,
                // overriding the branches above. For collected cards, the block below shows the
                // text again.
                if (character.level == null && character.dailyCount == null) {
                    levelTextView.hide()
                    viewHolder.setGradientVisible(false)
                }
            }

            // Collected cards always drop the gradient. They show a label chosen by rarity:
            // Legendary Duo and Special get fixed strings (Special also resets the role to the
            // day-7 text), and any other rarity shows its raw name.
            if (isGirlCollected) {
                viewHolder.setGradientVisible(false)
                levelTextView.show2()

                if (character.rarity == "Special" || character.rarity == "Legendary Duo") {
                    if (character.rarity == "Legendary Duo") {
                        levelTextView.text = root.resources.getString(R.string.legendary_duo_text)
                    } else {
                        levelTextView.show2()
                        levelTextView.text = root.resources.getString(R.string.special_daily_bonus_text)
                        tvRole.text = root.resources.getString(R.string.day_7_text)
                    }
                } else {
                    levelTextView.text = character.rarity
                }
            }

            // The avatar URL is built from the character id. The placeholder shows while loading,
            // and the holder's transformations shape the image.
            Glide.with(root.context)
                .load("https://images.example/characters/${character.id}/ava1.jpg")
                .placeholder(R.drawable.def_pre_loaded_girl_ava)
                .apply(RequestOptions().transform(viewHolder.transformations))
                .into(binding.avatar)

            // Listeners are replaced on every bind so that a recycled holder acts on the character
            // it now shows.
            collectButton.setOnClickListener(
                ActionClickListener(
                    binding,
                    character,
                    adapter,
                    viewHolder
                )
            )

            // The collected flag is captured at bind time. A later change in preferences only
            // reaches this listener after the card is bound again.
            root.setOnClickListener(
                CharacterClickListener(
                    character,
                    viewHolder,
                    isGirlCollected,
                    adapter
                )
            )
        }
    }
}
