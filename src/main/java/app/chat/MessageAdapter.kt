/*
 * Renders a chat conversation in a RecyclerView, turning each MessageModel into one of eight row
 * layouts. getItemViewType picks a numeric type from the message's flags. onCreateViewHolder
 * inflates the matching binding inside a MessageViewHolder, and onBindViewHolder fills it in and
 * wires clicks to the nullable callback properties the host sets. Paywall choices depend on the
 * subscription flag, the character's id and paid flag, remote config values and the bought-photo
 * list in preferences. Attach and detach hooks start and clear a shine animation on bite-gift
 * rows, and submitMessages drops reported messages before the list is diffed.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.SlideAnimationCoroutine
import app.core.RemoteConfig
import app.ui.binding.ItemBiteGiftMessageBinding
import app.ui.binding.ItemBlurMessageBinding
import app.ui.binding.ItemGirlMessageBinding
import app.ui.binding.ItemImageMessageBinding
import app.ui.binding.ItemReachedLimitMessageBinding
import app.ui.binding.ItemUserGiftMessageBinding
import app.ui.binding.ItemUserMessageBinding
import app.ui.binding.RoundVideoPairBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * isSubscribed and character are fixed for the adapter's lifetime, so a change in either only
 * shows after a new adapter is built. lifecycleOwner is handed only to bite-gift holders.
 */
class MessageAdapter(val isSubscribed: Boolean, val character: AlvoRixModel, val lifecycleOwner: LifecycleOwner?) : ListAdapter<MessageModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The String half of the pair is either "not_report" (hide tapped) or "yes_report" (report
     * tapped), for both text and image rows.
     */
    var onReportClick: ((Pair<MessageModel, String>) -> Unit)? = null
    var onSendGiftClick: (() -> Unit)? = null
    var onUpgradeLimitClick: (() -> Unit)? = null
    var onChooseLimitClick: (() -> Unit)? = null
    var onBlurUnlockClick: (() -> Unit)? = null
    /**
     * Gets the locked image message whose unlock button or placeholder was tapped.
     */
    var onImageUnlockClick: ((MessageModel) -> Unit)? = null
    var onPhotoClick: ((MessageModel) -> Unit)? = null

    companion object {
        /**
         * One shared diff callback instance is passed to every adapter through the ListAdapter
         * constructor.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(0, 0)
    }

    // View type ids match the cases in onCreateViewHolder
    override fun getItemViewType(position: Int) = when {
        // Checks run in order and the first match wins. For example, a message with a giftName
        // that is also sentByUser becomes a gift row, not a plain user row.
        getItem(position).giftName != null -> 698274
        getItem(position).sentByUser -> 909291
        getItem(position).isFinalMessage -> 453442
        getItem(position).isIncludeImage -> 456554
        // Moderated messages are only routed to the blurred layout for non-subscribers. For
        // subscribers they fall through to the later checks.
        getItem(position).isModeratedMessage && !isSubscribed -> 453467
        // A video row is chosen by exact equality with this marker text, not by a separate flag.
        getItem(position).message == "video_message" -> 409902
        getItem(position).isBiteMessage -> 409001
        else -> 122344
    }

    /**
     * Rows are reused, so every branch resets the visibility it depends on rather than relying on
     * layout defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MessageViewHolder
        val item = getItem(position)
        // Callbacks are copied into locals, so listeners capture the value present at bind time. A
        // callback assigned later only reaches a row once that row is rebound.
        val onChooseLimitClick = onChooseLimitClick
        val onUpgradeLimitClick = onUpgradeLimitClick
        val onBlurUnlockClick = onBlurUnlockClick
        val onImageUnlockClick = onImageUnlockClick
        val onPhotoClick = onPhotoClick
        val onSendGiftClick = onSendGiftClick
        val onReportClick = onReportClick
        val character = character
        val reportEnabled = viewHolder.reportEnabled
        
        with(viewHolder.binding) {
            when (this) {
                is ItemUserMessageBinding -> {
                    userMessageTextView.text = item.message
                }

                is ItemGirlMessageBinding -> {
                    girlMessageTextView.text = item.message
                    girlMessageTextView2.isVisible = false

                    if (reportEnabled) {
                        // This is a fresh toggle per bind, starting false. The first eye tap hides
                        // the report buttons and shows the closed eye, and the next tap restores
                        // them. A rebind resets the row to buttons shown.
                        val reportedFlag = Ref.BooleanRef()

                        // A blank reply has nothing to report, so both the eye and the report row
                        // are hidden.
                        if (item.message.isBlank()){
                            eyeImageView.isVisible = false
                            llReport.isVisible = false
                        } else {
                            eyeImageView.isVisible = true
                            llReport.isVisible = true
                            llReportButtons.isVisible = true
                            eyeImageView.setImageResource(R.drawable.open_eye_ic)

                            btnReportHide.setOnClickListener { onReportClick?.invoke(item to "not_report") }
                            btnReportReport.setOnClickListener { onReportClick?.invoke(item to "yes_report") }

                            eyeImageView.setOnClickListener {
                                if (reportedFlag.element) {
                                    llReportButtons.isVisible = true
                                    eyeImageView.setImageResource(R.drawable.open_eye_ic)
                                } else {
                                    llReportButtons.isVisible = false
                                    eyeImageView.setImageResource(R.drawable.close_eye_ic)
                                }
                                reportedFlag.element = !reportedFlag.element
                            }
                        }
                    } else {
                        llReport.isVisible = false
                    }
                }

                is ItemBlurMessageBinding -> {
                    // Character 5000 never gets blurred messages
                    if (isSubscribed || character.id == 5000) {
                        blurMessageTextView.text = item.message
                        blurImageView.isVisible = false
                        unlockButton.isVisible = false
                    } else {
                        unlockButton.setOnClickListener { onBlurUnlockClick?.invoke() }
                        blurImageView.setOnClickListener { onBlurUnlockClick?.invoke() }
                        blurMessageTextView.setOnClickListener { onBlurUnlockClick?.invoke() }
                        blurMessageTextView.setOnClickListener { onBlurUnlockClick?.invoke() }

                        // Remote value only when it came from the server, otherwise the local default
                        val isAsterisk = try {
                            // getInstance can throw IllegalStateException, for example before
                            // Firebase is initialised. The catch then falls back to the same local
                            // default as a non-remote value.
                            val value = FirebaseRemoteConfig
                                .getInstance()
                                .getValue("IS_ASTERISK_BLUR_MESSAGE")
                            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                                value.asBoolean()
                            } else {
                                RemoteConfig.defaults["IS_ASTERISK_BLUR_MESSAGE"] as Boolean
                            }
                        } catch (e: IllegalStateException) {
                            RemoteConfig.defaults["IS_ASTERISK_BLUR_MESSAGE"] as Boolean
                        }

                        // Only letters are replaced and everything else is kept. For example "Hi,
                        // 5!" becomes "**, 5!".
                        blurMessageTextView.text = item.message.mapIndexed { _, char ->
                            if (char.isLetter()) '*' else char
                        }.joinToString("")
                        // When the asterisk flag is off, the blur image is shown over the masked
                        // text.
                        blurImageView.isVisible = !isAsterisk
                        unlockButton.isVisible = true
                    }
                }

                is ItemImageMessageBinding -> {
                    // Bought photos are kept as a JSON string list in preferences. A null parse
                    // result falls back to an empty list, so nothing counts as bought.
                    val listType = object : TypeToken<MutableList<String>>() {}.type
                    val characterImageList: MutableList<String> =
                        Gson().fromJson<List<String>>(PreferencesBase.getString("BOUGHT_CHAT_PHOTOS"), listType)
                            ?.toMutableList()
                            ?: mutableListOf()

                    // Bought photos don't unlock for character 5000
                    if (isSubscribed || item.isSelfie ||
                        (characterImageList.contains(item.imageUrl) && character.id != 5000) ||
                        character.isPaidCharacter
                    ) {
                        clPhoto.isVisible = true
                        clPremiumContentMessage.isVisible = false
                        tvRubies.isVisible = false
                        unlockButton.isVisible = false

                        chatGirlImage.setOnClickListener {
                            onPhotoClick?.invoke(item)
                        }

                        // Glide loads into chatGirlImage using the row's context.
                        Glide.with(root.context).load(item.imageUrl).into(chatGirlImage)

                        if (reportEnabled) {
                            btnReportReport.setOnClickListener { onReportClick?.invoke(item to "yes_report") }
                            btnReportHide.setOnClickListener { onReportClick?.invoke(item to "not_report") }

                            eyeImageView.isVisible = true
                            llReport.isVisible = true

                            // This eye toggle works like the text row's, but it does not reset
                            // llReportButtons on bind.
                            val reportedFlag = Ref.BooleanRef()
                            eyeImageView.setOnClickListener {
                                if (reportedFlag.element) {
                                    llReportButtons.isVisible = true
                                    eyeImageView.setImageResource(R.drawable.open_eye_ic)
                                } else {
                                    llReportButtons.isVisible = false
                                    eyeImageView.setImageResource(R.drawable.close_eye_ic)
                                }
                                reportedFlag.element = !reportedFlag.element
                            }
                        } else {
                            llReport.isVisible = false
                        }
                    } else {
                        clPhoto.isVisible = false
                        clPremiumContentMessage.isVisible = true

                        // The price label is hidden for character 5000 while the unlock button
                        // still shows.
                        tvRubies.isVisible = character.id != 5000

                        // The remote cost is truncated to a whole number, so 25.0 displays as
                        // "25".
                        tvRubies.text = RemoteConfig.chatPhotoCost.toInt().toString()

                        unlockButton.isVisible = true
                        unlockButton.setOnClickListener {
                            onImageUnlockClick?.invoke(item)
                        }

                        chatGirlImage.setOnClickListener {
                            onImageUnlockClick?.invoke(item)
                        }
                        // The premium button reuses the upgrade callback, not the image unlock
                        // callback.
                        btnGetPremium.setOnClickListener { onUpgradeLimitClick?.invoke() }
                    }
                }

                is ItemBiteGiftMessageBinding -> {
                    sendGiftButton.setOnClickListener { onSendGiftClick?.invoke() }
                }

                is ItemUserGiftMessageBinding -> {
                    // The image path is built from giftName, so a name like "rose" loads
                    // "rose_gift.png" with the default gift drawable as placeholder.
                    Glide.with(root.context)
                        .load("https://assets.example/app/gifts/gifts_512/${item.giftName}_gift.png")
                        .placeholder(R.drawable.ic_gift_default)
                        .into(ivPhoto)
                }

                is ItemReachedLimitMessageBinding -> {
                    btnChooseLimitMessage.setOnClickListener { onChooseLimitClick?.invoke() }
                    btnUpgradeLimitMessage.setOnClickListener { onUpgradeLimitClick?.invoke() }
                    // The free daily message count is truncated to an integer and formatted into
                    // the localized limit string.
                    tvMessageLimit.text = root.context.getString(R.string.label_reached_limit)
                        .format(RemoteConfig.girlFreeMessagesPerDay.toInt())
                }

                is RoundVideoPairBinding -> {
                    // Every bind of a video row starts the first video unless it is already
                    // playing.
                    if (!firstVideo.playing) {
                        firstVideo.playVideo()
                    }
                }
            }
        }
    }

    // Holds the most recently created video message holder
    var cachedVideoHolder: MessageViewHolder? = null

    /**
     * Each case must match a value returned by getItemViewType. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            909291 -> {
                MessageViewHolder(
                    ItemUserMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_user_message, parent, false)
                    ),
                    null
                )
            }

            122344 -> {
                MessageViewHolder(
                    ItemGirlMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_girl_message, parent, false)
                    ),
                    null
                )
            }

            456554 -> {
                MessageViewHolder(
                    ItemImageMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_image_message, parent, false)
                    ),
                    null
                )
            }

            // This is the only holder given the lifecycle owner, which onViewAttachedToWindow
            // needs to launch its animation.
            409001 -> {
                MessageViewHolder(
                    ItemBiteGiftMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_bite_gift_message, parent, false)
                    ),
                    lifecycleOwner
                )
            }

            698274 -> {
                MessageViewHolder(
                    ItemUserGiftMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_user_gift_message, parent, false)
                    ),
                    null
                )
            }

            453442 -> {
                MessageViewHolder(
                    ItemReachedLimitMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_reached_limit_message, parent, false)
                    ),
                    null
                )
            }

            453467 -> {
                MessageViewHolder(
                    ItemBlurMessageBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_blur_message, parent, false)
                    ),
                    null
                )
            }

            409902 -> {
                val binding = RoundVideoPairBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_video_message, parent, false)
                )
                // Each video row gets its own holder; the latest one is kept in cachedVideoHolder.
                cachedVideoHolder = MessageViewHolder(binding, null)
                // The cast turns the nullable property into the non-null holder that the when
                // branch returns.
                cachedVideoHolder as MessageViewHolder
            }

            else -> {
                throw Exception("Incorrect viewType")
            }
        }
    }

    /**
     * Each time a bite-gift row is attached, a new slide animation coroutine is launched in the
     * owner's lifecycleScope. The coroutine is cancelled when that lifecycle is destroyed, and a
     * null owner skips the animation.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as MessageViewHolder

        when (val binding = viewHolder.binding) {
            is ItemBiteGiftMessageBinding -> {
                viewHolder.lifecycleOwner?.let {
                    val scope = it.lifecycleScope
                    with(binding) {
                        scope.launch {
                            SlideAnimationCoroutine(
                                ivShine,
                                sendGiftButton
                            ).doSlideAnimation()
                        }
                    }
                }
            }
        }
    }

    /**
     * On detach only the shine view's animation is cleared. The launched coroutine itself is not
     * cancelled here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as MessageViewHolder

        when (val binding = viewHolder.binding) {
            is ItemBiteGiftMessageBinding -> {
                binding.ivShine.clearAnimation()
            }
        }
    }

    /**
     * Messages flagged as reported are removed before diffing. Resubmitting the list after a
     * report therefore removes that row from the chat.
     */
    fun submitMessages(messages: List<MessageModel>) {
        val filteredMessages = messages.filter { message ->
            !message.isReported
        }
        submitList(filteredMessages)
    }
}
