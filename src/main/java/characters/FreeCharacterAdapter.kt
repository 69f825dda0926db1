package characters

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicklisteners.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import i4.p1_2
import i4.s0_2
import qe.UserPreferences
import v6.f_2

/**
 * Binds an endlessly repeating list of characters. Each card's locks, labels and gradient depend
 * on whether the character is collected, unlocked by level, or a daily bonus.
 */
class FreeCharacterAdapter(
    val onItemClick: CreateCharacterResultLambda
) : s0_2() {

    /**
     * Must be non-empty before binding, because positions are taken modulo its size and an empty
     * list divides by zero.
     */
    var items = listOf<CharacterForCreatingResponse>()

    // Items repeat endlessly; positions wrap around the list.
    override fun a() = Int.MAX_VALUE

    override fun h(parent: RecyclerView, viewType: Int): p1_2 {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_create_free_character, parent, false)

        return CharacterViewHolder(this, inflate)
    }

    override fun g(holder: p1_2, position: Int) {
        val viewHolder = holder as CharacterViewHolder
        // With 5 items, position 12 binds items[2].
        val index = position % items.size
        val character = items[index]
        val adapter = viewHolder.adapter
        val sharedPreferences = PreferencesBase.sharedPreferences
        // Collected ids are stored as strings, so the numeric id is converted before lookup. A
        // missing set reads as empty.
        val listCollectedGirls: Set<String> =
            sharedPreferences.getStringSet("LIST_COLLECTED_GIRL", HashSet()) ?: HashSet()
        val isGirlCollected: Boolean = listCollectedGirls.contains(
            character.id.toString() + ""
        )
        val binding = viewHolder.binding
        binding.apply {
            // Cleared on every bind so a recycled card does not keep an earlier foreground.
            card.foreground = null

            e_2.p(tvRole)
            tvRole.text = character.role

            // Rarities other than these four leave the gradient image as the view already has it.
            when (character.rarity) {
                "Special" -> gradient.setImageResource(R.drawable.blur_gradient_daily_bonus)
                "Epic" -> gradient.setImageResource(R.drawable.blur_gradient_epic)
                "Rare" -> gradient.setImageResource(R.drawable.blur_gradient_rare)
                "Legendary Duo" -> gradient.setImageResource(R.drawable.blur_gradient_legendary)
            }
        }
        with(binding) {
            with(viewHolder.a) {
                val lockImage = lockImageView
                val lockPepper = pepperImageView
                val lockGift = giftImageView
                val lockFire = fireImageView
                val collectedGirl = collectButton
                val image1 = binding.image1
                val image2 = binding.image2
                val levelTextView = levelTextView

                if (!isGirlCollected) {
                    // Unlocked by level once the current user's level reaches the character's
                    // level.
                    if (character.level != null && UserPreferences.getCurrentUser().level >= character.level!!) {

                        e_2.p(image1)
                        e_2.p(image2)

                        e_2.n(lockPepper)
                        e_2.n(lockImage)
                        e_2.n(lockGift)
                        e_2.n(lockFire)
                        e_2.n(levelTextView)
                        e_2.n(tvRole)
                        // The two images turn in opposite directions with different periods.
                        CharacterViewHolder.startRotation(image1, 120000, 360f)
                        CharacterViewHolder.startRotation(image2, 80000, -360f)
                        e_2.p(collectedGirl)
                        viewHolder.setGradientVisible(true)
                    } else if (character.level == null && character.dailyCount != null && (character.dailyCount == UserPreferences.getInt(
                            "DAILY_BONUS_DAY"
                        ) || sharedPreferences.getBoolean(
                            "IS_COLLECT_DAILY_BONUS_CHARACTER",
                            false
                        ))
                    ) {
                        // A daily bonus character has no level. It is open when its day count
                        // matches the stored bonus day, or when the bonus-collect flag is set.
                        e_2.p(image1)
                        e_2.p(image2)
                        e_2.n(lockFire)
                        e_2.n(levelTextView)
                        e_2.n(tvRole)
                        CharacterViewHolder.startRotation(image1, 120000, 360f)
                        CharacterViewHolder.startRotation(image2, 80000, -360f)
                        e_2.p(collectedGirl)
                        viewHolder.setGradientVisible(true)
                    } else {
                        e_2.n(image1)
                        e_2.n(image2)

                        // Only Legendary Duo cards show the fire lock.
                        lockFire.setVisibility(if (character.rarity == "Legendary Duo") View.VISIBLE else View.GONE)
                        e_2.n(collectedGirl)

                        e_2.p(levelTextView)
                        // Each known rarity gets exactly one lock icon, and unknown rarities get
                        // none.
                        when (character.rarity) {
                            "Special" -> {
                                e_2.n(lockPepper)
                                e_2.n(lockImage)
                                e_2.p(lockGift)
                            }
                            "Legendary Duo" -> {
                                e_2.p(lockPepper)
                                e_2.n(lockImage)
                                e_2.n(lockGift)
                            }
                            "Epic" -> {
                                e_2.n(lockPepper)
                                e_2.p(lockImage)
                                e_2.n(lockGift)
                            }
                            "Rare" -> {
                                e_2.n(lockPepper)
                                e_2.p(lockImage)
                                e_2.n(lockGift)
                            }
                            else -> {
                                e_2.n(lockPepper)
                                e_2.n(lockImage)
                                e_2.n(lockGift)
                            }
                        }
                        e_2.p(levelTextView)
                        // Special cards show fixed day-7 and daily-bonus texts. A card that is
                        // neither Special nor levelled keeps its role text.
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
                    e_2.n(image1)
                    e_2.n(image2)
                    e_2.n(lockPepper)
                    e_2.n(collectedGirl)
                    e_2.n(lockImage)
                    e_2.n(lockFire)
                    e_2.n(lockGift)
                    e_2.n(levelTextView)
                }
                // This runs after the branches above, so a character with neither level nor day
                // count always ends with no level text and no gradient.
                if (character.level == null && character.dailyCount == null) {
                    e_2.n(levelTextView)
                    viewHolder.setGradientVisible(false)
                }
            }

            // Collected state is applied last and overrides the gradient and level text set above.
            if (isGirlCollected) {
                viewHolder.setGradientVisible(false)
                e_2.p(levelTextView)

                if (character.rarity == "Special" || character.rarity == "Legendary Duo") {
                    if (character.rarity == "Legendary Duo") {
                        levelTextView.text = root.resources.getString(R.string.legendary_duo_text)
                    } else {
                        e_2.p(levelTextView)
                        levelTextView.text = root.resources.getString(R.string.special_daily_bonus_text)
                        tvRole.text = root.resources.getString(R.string.day_7_text)
                    }
                } else {
                    // Other rarities show the rarity string as it is.
                    levelTextView.text = character.rarity
                }
            }

            // The avatar URL is built from the character id.
            Glide.with(root.context)
                .load("https://images.example/characters/${character.id}/ava1.jpg")
                .placeholder(R.drawable.def_pre_loaded_girl_ava)
                .apply(f_2().t(viewHolder.transformations, true))
                .into(binding.avatar)

            // Both listeners are replaced on every bind so a recycled card never acts on the
            // previous character.
            collectButton.setOnClickListener(
                ActionClickListener(
                    binding,
                    character,
                    adapter,
                    viewHolder
                )
            )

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
