/*
 * Binds an endlessly repeating carousel of character cards, each shown in one of four states:
 * ready to collect by level, ready to collect as a daily bonus, locked, or already collected.
 * onBindViewHolder reads the collected-id set and daily-bonus values from AppPreferences and the
 * user level from PreferenceAccessor. It then sets each badge, glow and label explicitly, because
 * holders are recycled between characters. CharacterViewHolder holds the view lookups, the looping
 * glow animators and the Glide transformation used for avatar loads. Taps on the lock overlay or
 * the collect button pass the character to onCharacterClick.
 */
package app.character.create

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.AvatarBinding
import app.util.AppPreferences
import app.util.ModeratedImageLoader
import app.util.hide
import app.util.show2
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse

/**
 * host is not called here; it is forwarded to ModeratedImageLoader.gateRemoteImage with each
 * avatar URL. onCharacterClick receives the bound character from both click listeners.
 */
class CharacterAdapter(
    val host: suspend (String) -> Boolean,
    val onCharacterClick: (CharacterForCreatingResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be non-empty before the first bind, because positions are reduced modulo its size and a
     * size of zero throws ArithmeticException.
     */
    var characters: List<CharacterForCreatingResponse> = emptyList()

    /**
     * Reports Integer.MAX_VALUE so the carousel can scroll without end; onBindViewHolder maps each
     * position back into characters.
     */
    override fun getItemCount(): Int = Integer.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_avatar, parent, false)
        return CharacterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CharacterViewHolder
        // The list repeats endlessly, so positions wrap around
        val actualPosition = position % characters.size
        val character = characters[actualPosition]
        val preferences = AppPreferences.preferences
        // The collected set stores ids as strings, so the Int id is converted before lookup; a
        // null result is treated as an empty set.
        val isCollect = (preferences.getStringSet("LIST_COLLECTED_GIRL", HashSet()) ?: HashSet())
            .contains(character.id.toString())

        val binding = viewHolder.binding
        with(binding) {
            // Reset first, because the holder may have shown another character whose state changed
            // these views.
            card.foreground = null
            roleText.show2()
            roleText.text = character.role
            // Only these four rarity strings set a drawable; whether the icon is visible is
            // decided later by setUnlocked.
            character.rarity?.let { rarity ->
                when (rarity) {
                    "Special" -> rarityIcon.setImageResource(R.drawable.badge_special)
                    "Epic" -> rarityIcon.setImageResource(R.drawable.badge_epic)
                    "Rare" -> rarityIcon.setImageResource(R.drawable.badge_rare)
                    "Legendary Duo" -> rarityIcon.setImageResource(R.drawable.badge_legendary)
                }
            }
            val level = character.level
            if (!isCollect) {
                // Ready state by level. For example, user level 5 against character level 3
                // passes; a null level never passes and falls through to the daily-bonus check.
                if (level != null && AppPreferences.PreferenceAccessor.getUserLevel().level >= level) {
                    // Reached the required level: ready to collect
                    glowLeft.show2()
                    glowRight.show2()
                    badge1.hide()
                    badge2.hide()
                    badge3.hide()
                    dailyBadge.hide()
                    levelText.hide()
                    roleText.hide()
                    // The two glows spin in opposite directions at different speeds: one full
                    // clockwise turn per 120 s and one counter-clockwise turn per 80 s.
                    viewHolder.startRotation(glowLeft, 120000L, 360f)
                    viewHolder.startRotation(glowRight, 80000L, -360f)
                    lockOverlay.show2()
                    viewHolder.setUnlocked(true)
                } else {
                    val dailyCount = character.dailyCount
                    // Daily-bonus state needs a character with no level and a dailyCount. It also
                    // needs either the stored DAILY_BONUS_DAY equal to that count or the
                    // IS_COLLECT_DAILY_BONUS_CHARACTER flag set.
                    if (level == null && dailyCount != null &&
                        (preferences.getLong("DAILY_BONUS_DAY", 0L) == dailyCount.toLong() ||
                            preferences.getBoolean("IS_COLLECT_DAILY_BONUS_CHARACTER", false))
                    ) {
                        // Daily bonus character that can be collected today
                        glowLeft.show2()
                        glowRight.show2()
                        badge1.hide()
                        badge2.hide()
                        badge3.hide()
                        dailyBadge.hide()
                        levelText.hide()
                        roleText.hide()
                        viewHolder.startRotation(glowLeft, 120000L, 360f)
                        viewHolder.startRotation(glowRight, 80000L, -360f)
                        lockOverlay.show2()
                        viewHolder.setUnlocked(true)
                    } else {
                        // Locked state: the glows and lock overlay are hidden, and the label and
                        // rarity badges describe what is needed to unlock.
                        glowLeft.hide()
                        glowRight.hide()
                        dailyBadge.visibility =
                            if (character.rarity == "Legendary Duo") View.VISIBLE else View.GONE
                        lockOverlay.hide()
                        levelText.show2()
                        // Picks one of three badge views by rarity; Epic and Rare share badge2,
                        // and unknown rarities show none.
                        when (character.rarity) {
                            "Special" -> {
                                badge1.hide()
                                badge2.hide()
                                badge3.show2()
                            }

                            "Epic" -> {
                                badge1.hide()
                                badge2.show2()
                                badge3.hide()
                            }

                            "Rare" -> {
                                badge1.hide()
                                badge2.show2()
                                badge3.hide()
                            }

                            "Legendary Duo" -> {
                                badge1.show2()
                                badge2.hide()
                                badge3.hide()
                            }

                            else -> {
                                badge1.hide()
                                badge2.hide()
                                badge3.hide()
                            }
                        }
                        levelText.show2()

                        // Special always shows fixed labels. Otherwise, when a level exists,
                        // levelText names the rarity and roleText the level; level 7 passes "7"
                        // into icon_text. With neither, the role text set at the top stays.
                        if (character.rarity == "Special") {
                            roleText.text = viewHolder.itemView.resources.getString(R.string.special)
                            levelText.text = viewHolder.itemView.resources.getString(R.string.ai)
                        } else if (level != null) {
                            levelText.text =
                                viewHolder.itemView.resources.getString(R.string.unlock_from, character.rarity)
                            roleText.text =
                                viewHolder.itemView.resources.getString(R.string.icon_text, level.toString())
                        }
                        viewHolder.setUnlocked(true)
                    }
                }
            } else {
                // Collected state: the glows, lock and all badges are hidden, and the labels are
                // set by the isCollect block below.
                glowLeft.hide()
                glowRight.hide()
                badge1.hide()
                lockOverlay.hide()
                badge2.hide()
                dailyBadge.hide()
                badge3.hide()
                levelText.hide()
            }
            // Runs after the branches and overrides them. A character with neither a level nor a
            // dailyCount has levelText and the rarity icon hidden, unless the isCollect block
            // below shows levelText again.
            if (level == null && character.dailyCount == null) {
                levelText.hide()
                viewHolder.setUnlocked(false)
            }

            // Collected characters always end with the rarity icon hidden and levelText showing
            // the rarity name. Legendary Duo and Special are mapped to string resources instead.
            if (isCollect) {
                viewHolder.setUnlocked(false)
                levelText.show2()
                if (!(character.rarity == "Special" || character.rarity == "Legendary Duo")) {
                    levelText.text = character.rarity
                } else if (character.rarity == "Legendary Duo") {
                    levelText.text = viewHolder.itemView.resources.getString(R.string.legendary)
                } else {
                    levelText.show2()
                    levelText.text = viewHolder.itemView.resources.getString(R.string.ai)
                    roleText.text = viewHolder.itemView.resources.getString(R.string.special)
                }
            }
            // The avatar URL is built from the character id. The placeholder is set first, so a
            // recycled view does not keep the previous character's image while loading.
            val urlAvatar = "https://avatars.example/" + character.id + "/ava1.jpg"
            avatarImage.setImageResource(R.drawable.icon_waves)
            // gateRemoteImage receives the collect button, the URL, a callback that restores the
            // placeholder, a callback that loads through Glide with the holder's transformation,
            // and host.
            ModeratedImageLoader.gateRemoteImage(
                collectButton,
                urlAvatar,
                { avatarImage.setImageResource(R.drawable.icon_waves) },
                {
                    Glide.with(avatarImage)
                        .load(urlAvatar)
                        .transform(viewHolder.imageCache)
                        .into(avatarImage)
                },
                host
            )
            // Tapping the overlay forces the ready look, whatever state was bound, and then
            // reports the character.
            lockOverlay.setOnClickListener {
                glowLeft.show2()
                glowRight.show2()
                dailyBadge.hide()
                levelText.hide()
                roleText.hide()
                viewHolder.startRotation(glowLeft, 120000L, 360f)
                viewHolder.startRotation(glowRight, 80000L, -360f)
                lockOverlay.show2()
                viewHolder.setUnlocked(true)
                onCharacterClick(character)
            }
            // isCollect is fixed at bind time, but level and daily-bonus values are read again on
            // each tap, so a level gained since binding counts. A non-collected character that
            // meets neither condition does nothing.
            collectButton.setOnClickListener(View.OnClickListener {
                if (!isCollect) {
                    val characterLevel = character.level
                    if (characterLevel != null && AppPreferences.PreferenceAccessor.getUserLevel().level >= characterLevel) {
                        viewHolder.setUnlocked(true)
                        onCharacterClick(character)
                        return@OnClickListener
                    }
                    val dailyCount = character.dailyCount
                    if (dailyCount != null) {
                        if (AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0L) == dailyCount.toLong() ||
                            AppPreferences.preferences.getBoolean("IS_COLLECT_DAILY_BONUS_CHARACTER", false)
                        ) {
                            viewHolder.setUnlocked(true)
                            onCharacterClick(character)
                        }
                    }
                } else {
                    onCharacterClick(character)
                }
            })
        }
    }

    /**
     * Builds AvatarBinding by hand from item_avatar, failing fast with a NullPointerException that
     * names the missing id. It also keeps per-view rotation animators and the transformation used
     * for avatar loads.
     */
    inner class CharacterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AvatarBinding

        val avatarSize: Int

        /**
         * Center-crops, then rounds the corners with a radius equal to avatarSize in pixels. It is
         * replaced with an equivalent instance whenever setUnlocked(false) runs.
         */
        var imageCache: com.bumptech.glide.load.MultiTransformation<Bitmap>

        /**
         * Keeps at most one animator per view, so repeated binds replace a spin instead of
         * stacking another.
         */
        private val rotations = HashMap<View, ObjectAnimator>()

        init {
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

            val button = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.button)
                ?: throw missingView(R.id.button)
            val dailyBadge = ViewBindings.findChildViewById<ImageView>(itemView, R.id.daily)
                ?: throw missingView(R.id.daily)
            val badge1 = ViewBindings.findChildViewById<ImageView>(itemView, R.id.badge1)
                ?: throw missingView(R.id.badge1)
            val badge2 = ViewBindings.findChildViewById<ImageView>(itemView, R.id.badge2)
                ?: throw missingView(R.id.badge2)
            val badge3 = ViewBindings.findChildViewById<ImageView>(itemView, R.id.badge3)
                ?: throw missingView(R.id.badge3)
            // The root of item_avatar must be a CardView, or this cast throws ClassCastException.
            val card = itemView as CardView
            val avatarImage = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView5)
                ?: throw missingView(R.id.imageView5)
            val lockOverlay = ViewBindings.findChildViewById<ImageView>(itemView, R.id.lock)
                ?: throw missingView(R.id.lock)
            val levelText = ViewBindings.findChildViewById<TextView>(itemView, R.id.textView7)
                ?: throw missingView(R.id.textView7)
            val rarityIcon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView11)
                ?: throw missingView(R.id.imageView11)
            val crown = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView6)
                ?: throw missingView(R.id.imageView6)
            val glowRight = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imageView7)
                ?: throw missingView(R.id.imageView7)
            val roleText = ViewBindings.findChildViewById<TextView>(itemView, R.id.textView1)
                ?: throw missingView(R.id.textView1)
            binding = AvatarBinding(
                card,
                button,
                dailyBadge,
                badge1,
                badge2,
                badge3,
                card,
                avatarImage,
                lockOverlay,
                levelText,
                rarityIcon,
                crown,
                glowRight,
                roleText
            )
            // The dimension is converted to whole pixels by truncation, so 56.7 becomes 56.
            avatarSize = card.resources.getDimension(R.dimen.avatar_default_size).toInt()
            imageCache = com.bumptech.glide.load.MultiTransformation(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(avatarSize)
            )
        }

        /**
         * Spins the view from 0 to rotation degrees over duration milliseconds, repeating forever
         * at constant speed. Any animator already stored for this view is cancelled, so it does
         * not run against the new one.
         */
        fun startRotation(view: View, duration: Long, rotation: Float) {
            val animator =
                ObjectAnimator.ofFloat(view, View.ROTATION, 0f, rotation).setDuration(duration)
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            rotations.put(view, animator)?.cancel()
            animator.start()

            // An animator started on a view that is not VISIBLE is paused at once instead of
            // running unseen.
            if (view.visibility != View.VISIBLE) {
                animator.pause()
            }
        }

        /**
         * Shows or hides the rarity icon. The locked path also swaps in a fresh transformation
         * with the same crop and corner radius.
         */
        fun setUnlocked(isUnlocked: Boolean) {
            if (isUnlocked) {
                binding.rarityIcon.show2()
            } else {
                binding.rarityIcon.hide()
                imageCache = com.bumptech.glide.load.MultiTransformation(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(avatarSize)
                )
            }
        }

    }
}
