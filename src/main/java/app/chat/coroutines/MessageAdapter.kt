/*
 * Turns a list of chat messages into RecyclerView rows, one row layout per message kind.
 * getItemViewType picks an integer type code for each message; onCreateViewHolder inflates the
 * matching layout and wraps its views in a binding inside a ChatViewHolder; onBindViewHolder then
 * fills that binding and wires click listeners to the adapter's callback properties. The callbacks
 * must be assigned before rows are bound, because each bind copies their values at that moment.
 * Attach and detach hooks start and clear a shine animation on the one row kind whose holder
 * carries a LifecycleOwner, and MessageDiffCallback decides how list updates are animated.
 */
package app.chat.coroutines

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ActionClickListener
import app.binding.AsteriskMessageViewHolder
import app.binding.FrameTextBinding
import app.binding.GiftPromptViewHolder
import app.binding.LinearPanelBinding
import app.binding.PhotoMessageViewHolder
import app.binding.RoundVideoBinding
import app.binding.ShapeImageBinding
import app.binding.TextMessageViewHolder
import app.config.RemoteConfig
import app.gifts.StringListType
import app.util.AppPreferences
import app.util.ButtonShineAnimation
import app.util.hide
import app.util.show2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.view.round_video_with_progress.RoundVideoWithProgressView
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.launch

/**
 * isSubscribed and character are fixed for the adapter's life and drive the lock, mask and price
 * decisions in onBindViewHolder; lifecycleOwner is handed only to holders of the panel row kind.
 */
class MessageAdapter(
    val isSubscribed: Boolean,
    val character: AlvoRixModel,
    val lifecycleOwner: LifecycleOwner?
) : ListAdapter<MessageModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Wrapped into the gift button listener of the gift prompt row.
     */
    var onSecondaryClick: (() -> Unit)? = null
    /**
     * Wrapped into the gift prompt's second button and into the action button of a locked photo
     * row.
     */
    var onGalleryClick: (() -> Unit)? = null
    /**
     * Wrapped into the reveal button, blur overlay and message text listeners of a masked message
     * row.
     */
    var onAsteriskMessageAction: (() -> Unit)? = null
    /** Called with the image URL of a locked photo the user taps. */
    var onReplyAction: ((String) -> Unit)? = null
    /** Called with the image URL of an unlocked selfie the user taps. */
    var onPhotoAction: ((String) -> Unit)? = null
    /**
     * Wrapped into the button listener of the panel row built from item_left_emotion.
     */
    var onTypingAction: (() -> Unit)? = null
    /**
     * Receives the bound message; wired to the share button of an unlocked photo and the second
     * button of a text row.
     */
    var onLikeAction: ((MessageModel) -> Unit)? = null
    /**
     * Receives the bound message; wired to the save button of an unlocked photo and the first
     * button of a text row.
     */
    var onGiftAction: ((MessageModel) -> Unit)? = null


    /**
     * Written only in onCreateViewHolder for the video row type, so it holds the most recently
     * created video holder, or null until the first one is made.
     */
    var cachedVideoHolder: ChatViewHolder? = null

    /**
     * Reported messages are dropped before diffing, so adapter positions index the filtered list.
     * Example: 5 messages of which 2 are reported give 3 rows, and position 2 is the third
     * unreported message.
     */
    fun submitVisibleMessages(allMessages: List<MessageModel>) {
        val filteredMessages = allMessages.filter { !it.isReported }
        submitList(filteredMessages)
    }

    /**
     * The first matching branch wins, so order decides overlaps. A message with giftName set and
     * sentByUser true becomes a gift image row, not a user text row. A moderated message only gets
     * the masked type when the user is not subscribed; otherwise it falls through to the
     * "video_message" check, the bite check and finally the default left text row. Each returned
     * code must have a branch in onCreateViewHolder, which throws on unknown codes.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return when {
            message.giftName != null -> 698274
            message.sentByUser -> 909291
            message.isFinalMessage -> 453442
            message.isIncludeImage -> 456554
            message.isModeratedMessage && !isSubscribed -> 453467
            message.message == "video_message" -> 409902
            message.isBiteMessage -> 409001
            else -> 122344
        }
    }

    /**
     * Dispatches on the binding's class rather than the view type, so each branch can only touch
     * views that its layout was inflated with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder is a ChatViewHolder, so this cast holds for
        // rows from this adapter.
        val holder = holder as ChatViewHolder
        // The callbacks are read into locals once per bind, so listeners keep the value current at
        // bind time; a callback reassigned later reaches already bound rows only after they are
        // rebound.
        val message = getItem(position)!!
        val onGalleryClick = onGalleryClick
        val onSecondaryClick = onSecondaryClick
        val onAsteriskMessageAction = onAsteriskMessageAction
        val onReplyAction = onReplyAction
        val onPhotoAction = onPhotoAction
        val onTypingAction = onTypingAction
        val onLikeAction = onLikeAction
        val onGiftAction = onGiftAction

        when (val binding = holder.binding) {
            is ShapeImageBinding -> {
                // Only messages with a non-null giftName get this row type, so the gift name
                // inserted into the image path is always present here.
                val requestBuilder =
                    Glide.with(binding.rootLayout.context)
                        .load("https://cdn.example/gifts/gifts_512/${message.giftName}_gift.png")

                requestBuilder.into(binding.shapeImage)

            }

            is FrameTextBinding -> {
                binding.textView.text = message.message
            }

            is GiftPromptViewHolder -> {
                // The meaning of the integer argument passed to these listeners is defined by the
                // listener classes, not here.
                binding.giftButton.setOnClickListener(SwitchClickListener(onSecondaryClick, 1))
                binding.secondButton.setOnClickListener(ActionClickListener(onGalleryClick, 1))
                val context = binding.rootLayout.context
                // The daily free message count from remote config is truncated to an Int before
                // being formatted into the localized string.
                val message = String.format(
                    context.getString(R.string.chat_gift_message),
                    RemoteConfig.RemoteConfigReader.girlFreeMessagePerDay.toInt()
                )
                binding.priceText.setText(message)

            }

            is PhotoMessageViewHolder -> {
                // Purchased photo URLs are stored as a JSON array string; when the key is absent,
                // Gson returns null for the null input and the list below falls back to empty.
                val json = AppPreferences.preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                val photosList: List<String>? = Gson().fromJson(json, StringListType().type)
                // Copied into a mutable ArrayList so the lookup works whether or not Gson produced
                // a list.
                val boughtPhotosList: ArrayList<String> = photosList?.let { ArrayList(it) } ?: kotlin.collections.ArrayList()

                var isUnlocked = false

                // A photo is unlocked when the user is subscribed or it is a selfie; otherwise
                // when its URL is in the purchased list and the character id is not 5000, or the
                // character is paid. Example: unsubscribed, not a selfie, URL purchased, id 5000,
                // unpaid leaves it locked.
                if (isSubscribed || message.isSelfie) {
                    isUnlocked = true
                } else if ((boughtPhotosList.contains(message.imageUrl) && character.id != 5000) || character.isPaidCharacter) {
                    isUnlocked = true
                }

                if (isUnlocked) {
                    binding.lockedIcon.show2()
                    binding.blurredIcon.hide()
                    binding.priceText.hide()
                    binding.unlockButton.visibility = View.GONE
                    // The unlocked image tap receives both the photo and the reply callback
                    // together with the message.
                    binding.photoImage.setOnClickListener(
                        SelfieClickListener(
                            message,
                            onPhotoAction,
                            onReplyAction
                        )
                    )
                    val requestBuilder =
                        Glide.with(binding.rootLayout.context)
                            .load(message.imageUrl)

                    requestBuilder.into(binding.photoImage)
                    binding.shareButton.setOnClickListener(BioClickListener(0, onLikeAction, message))
                    binding.saveButton.setOnClickListener(InterestsClickListener(0, onGiftAction, message))
                    binding.imageView.visibility = View.VISIBLE
                    binding.lockedBadge.visibility = View.VISIBLE

                    // A fresh BooleanRef per bind keeps the flag private to this listener and
                    // resets it whenever the row is rebound.
                    val valueRef = BooleanRef()
                    binding.imageView.setOnClickListener(ClickBinder(0, valueRef, holder))
                } else {
                    // Locked branch: each view shown or hidden above is set to the opposite state
                    // here, so a recycled holder never keeps the previous message's lock state.
                    binding.blurredIcon.show2()
                    binding.lockedIcon.hide()
                    // The price stays hidden for character id 5000 even though the unlock button
                    // is still shown.
                    binding.priceText.visibility = if (character.id != 5000) View.VISIBLE else View.GONE
                    // The photo cost from remote config is truncated to an Int before display,
                    // e.g. 25.9 shows as 25.
                    binding.priceText.setText(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt().toString())
                    binding.unlockButton.visibility = View.VISIBLE
                    binding.unlockButton.setOnClickListener(
                        ChatClickListener(
                            1,
                            message,
                            onReplyAction
                        )
                    )
                    binding.photoImage.setOnClickListener(
                        ImageClickListener(
                            message,
                            onReplyAction
                        )
                    )
                    binding.actionButton.setOnClickListener(
                        ActionClickListener(
                            onGalleryClick,
                            0
                        )
                    )
                }
            }

            is AsteriskMessageViewHolder -> {
                // The plain text is shown when the user is subscribed or the character id is 5000;
                // in every other case the letters are masked.
                if (isSubscribed || character.id == 5000) {
                    binding.messageText.text = message.message
                    binding.blurOverlay.visibility = View.GONE
                    binding.revealButton.visibility = View.GONE
                } else {
                    binding.revealButton.setOnClickListener(DisableClickListener(binding, onAsteriskMessageAction))
                    binding.blurOverlay.setOnClickListener(ButtonClickListener2(binding, onAsteriskMessageAction, 0))
                    binding.messageText.setOnClickListener(ButtonDisableListener(0, binding, onAsteriskMessageAction))
                    binding.messageText.setOnClickListener(ActionClickListener(onAsteriskMessageAction, 0))

                    // Only letters become '*'; digits, spaces and punctuation are kept, so "Hi, 5
                    // pm!" shows as "**, 5 **!". Character.isLetter also matches non-Latin
                    // letters.
                    val maskedString = message.message.map { char ->
                        if (Character.isLetter(char)) '*' else char
                    }.joinToString(separator = "")
                    binding.messageText.text = maskedString

                    // A remotely fetched value wins; otherwise the bundled default is used
                    val blurMessages = try {
                        // getInstance can throw IllegalStateException when Firebase is not
                        // initialized, which the catch below turns into the bundled default.
                        val configValue = FirebaseRemoteConfig.getInstance().getValue("IS_ASTERISK_BLUR_MESSAGE")
                        if (configValue.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                            configValue.asBoolean()
                        } else {
                            // Requires RemoteConfig.defaults to hold a Boolean under this key; any
                            // other value or a missing entry fails the cast.
                            RemoteConfig.defaults["IS_ASTERISK_BLUR_MESSAGE"] as Boolean
                        }
                    } catch (e: IllegalStateException) {
                        RemoteConfig.defaults["IS_ASTERISK_BLUR_MESSAGE"] as Boolean
                    }
                    // A true flag hides the overlay and a false flag shows it; the reveal button
                    // is shown in both cases.
                    binding.blurOverlay.visibility = if (blurMessages) View.GONE else View.VISIBLE
                    binding.revealButton.visibility = View.VISIBLE
                }
            }

            is TextMessageViewHolder -> {
                // The time label is hidden on every bind regardless of the message.
                binding.messageText.text = message.message
                binding.timeText.visibility = View.GONE

                // Whitespace-only text counts as blank, so a message of "   " hides both the
                // bubble and its footer.
                if (message.message.isBlank()) {
                    binding.bubble.visibility = View.GONE
                    binding.footerLayout.visibility = View.GONE
                } else {
                    binding.bubble.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.secondButton.setOnClickListener(BioClickListener(0, onLikeAction, message))
                    binding.firstButton.setOnClickListener(IndexClickListener(0, onGiftAction, message))

                    // A new BooleanRef per bind gives the bubble listener its own flag, reset on
                    // each rebind.
                    val valueRef = BooleanRef()
                    binding.bubble.setOnClickListener(ViewClickHandler(0, valueRef, holder))

                }
            }

            is LinearPanelBinding -> {
                binding.button.setOnClickListener(ActionClickListener(onTypingAction, 1))

            }

            is RoundVideoBinding -> {
                // setVideo is called only while isPlaying2 is false, so rebinding a holder whose
                // flag is set leaves its view untouched.
                if (!binding.roundVideo.isPlaying2) {
                    binding.roundVideo.setVideo()
                }

            }
        }
    }

    // Each binding is resolved view by view; the first missing view is reported by its resource name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch must match a code returned by getItemViewType; any other value throws.
        return when (viewType) {
            698274 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_image, parent, false)
                val shapeImage = ViewCompat.requireViewById<View>(view, 2131362525) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362525))
                val binding =
                    ShapeImageBinding(view as FrameLayout, shapeImage)
                // Holders are created with a null LifecycleOwner, except the panel row, which is
                // the only kind animated on attach.
                ChatViewHolder(binding, null)
            }

            909291 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_right_message, parent, false)
                val textView = ViewCompat.requireViewById<View>(view, 2131363182) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363182))
                ChatViewHolder(FrameTextBinding(view as FrameLayout, textView), null)
            }

            456554 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_photo, parent, false)
                val actionButton = ViewCompat.requireViewById<View>(view, 2131362041) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362041))
                val saveButton = ViewCompat.requireViewById<View>(view, 2131362067) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362067))
                val shareButton = ViewCompat.requireViewById<View>(view, 2131362068) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362068))
                val photoImage = ViewCompat.requireViewById<View>(view, 2131362098) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362098))
                val lockedIcon = ViewCompat.requireViewById<View>(view, 2131362124) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362124))
                val blurredIcon = ViewCompat.requireViewById<View>(view, 2131362125) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362125))
                val imageView = ViewCompat.requireViewById<View>(view, 2131362315) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362315))
                val lockedBadge = ViewCompat.requireViewById<View>(view, 2131362600) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362600))
                val bottomPanel = ViewCompat.requireViewById<View>(view, 2131362601) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362601))
                // This view is looked up but not kept in the binding, so the layout must still
                // contain it.
                ViewCompat.requireViewById<View>(view, 2131363123) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363123))
                val priceText = ViewCompat.requireViewById<View>(view, 2131363146) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363146))
                val unlockButton = ViewCompat.requireViewById<View>(view, 2131363176) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363176))
                // Arguments are positional, so their order must follow the PhotoMessageViewHolder
                // constructor.
                ChatViewHolder(
                    PhotoMessageViewHolder(
                        view as ConstraintLayout,
                        actionButton,
                        saveButton,
                        shareButton,
                        photoImage,
                        lockedIcon,
                        blurredIcon,
                        imageView,
                        lockedBadge,
                        bottomPanel,
                        priceText,
                        unlockButton
                    ),
                    null
                )
            }

            409902 -> {

                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_round_video, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The inflated root itself is the video view and is passed as both the root and
                // the video field of the binding.
                val videoView = view as RoundVideoWithProgressView
                // Each request for this type builds a new holder around the view inflated on that
                // call, and cachedVideoHolder keeps the most recently built one.
                val videoHolder = ChatViewHolder(RoundVideoBinding(videoView, videoView), null)
                cachedVideoHolder = videoHolder

                videoHolder

            }

            453442 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_message_with_gift, parent, false)
                val giftButton = ViewCompat.requireViewById<View>(view, 2131362033) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362033))
                val secondButton = ViewCompat.requireViewById<View>(view, 2131362056) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362056))
                val priceText = ViewCompat.requireViewById<View>(view, 2131363124) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363124))
                val binding =
                    GiftPromptViewHolder(view as ConstraintLayout, giftButton, secondButton, priceText)
                ChatViewHolder(binding, null)
            }

            409001 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_emotion, parent, false)
                // The layout's root must be a LinearLayout or this cast throws.
                val layout = view as LinearLayout
                // These two views are looked up only to require their presence; neither is stored.
                ViewCompat.requireViewById<View>(view, 2131362171) as CardView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362171))
                ViewCompat.requireViewById<View>(view, 2131362382) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362382))
                val iconView = ViewCompat.requireViewById<View>(view, 2131362543) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362543))
                val button = ViewCompat.requireViewById<View>(view, 2131362938) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362938))
                // The only holder given the adapter's lifecycleOwner, which onViewAttachedToWindow
                // needs to launch the animation.
                ChatViewHolder(LinearPanelBinding(layout, iconView, button), lifecycleOwner)
            }

            122344 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_message, parent, false)
                val firstButton = ViewCompat.requireViewById<View>(view, 2131362067) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362067))
                val secondButton = ViewCompat.requireViewById<View>(view, 2131362068) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362068))
                // The same root view is passed both as the root and as the fourth constructor
                // argument.
                val layout = view as FrameLayout
                val bubble = ViewCompat.requireViewById<View>(view, 2131362315) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362315))
                val messageText = ViewCompat.requireViewById<View>(view, 2131362382) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362382))
                val timeText = ViewCompat.requireViewById<View>(view, 2131362383) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362383))
                val footerLayout = ViewCompat.requireViewById<View>(view, 2131362600) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362600))
                val bottomLayout = ViewCompat.requireViewById<View>(view, 2131362601) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362601))
                ChatViewHolder(
                    TextMessageViewHolder(
                        layout,
                        firstButton,
                        secondButton,
                        layout,
                        bubble,
                        messageText,
                        timeText,
                        footerLayout,
                        bottomLayout
                    ),
                    null
                )
            }

            // Masked message rows come from item_post_message; the binding holds the overlay, text
            // and reveal button used in the asterisk branch of onBindViewHolder.
            453467 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_post_message, parent, false)
                val blurOverlay = ViewCompat.requireViewById<View>(view, 2131362012) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362012))
                val messageText = ViewCompat.requireViewById<View>(view, 2131362013) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362013))
                val revealButton = ViewCompat.requireViewById<View>(view, 2131363176) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363176))
                ChatViewHolder(
                    AsteriskMessageViewHolder(view as ConstraintLayout, blurOverlay, messageText, revealButton),
                    null
                )
            }

            else -> throw Exception("Incorrect viewType")
        }
    }

    /**
     * Each time a panel row is attached, a new shine animation is launched in the owner's
     * lifecycleScope; with a null owner nothing starts. Coroutines in lifecycleScope are cancelled
     * when the owner is destroyed.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder as ChatViewHolder)
        val binding = holder.binding
        if (binding is LinearPanelBinding) {
            val lifecycleOwner = holder.lifecycleOwner
            if (lifecycleOwner != null) {
                lifecycleOwner.lifecycleScope.launch { ButtonShineAnimation(binding.icon, binding.button)() }
            }
        }
    }

    /**
     * Clears any view animation left on the panel's icon when its row leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder as ChatViewHolder)
        val binding = holder.binding
        if (binding is LinearPanelBinding) {
            binding.icon.clearAnimation()
        }
    }

    companion object {
        /**
         * One stateless callback instance is shared by every adapter created from this class.
         */
        val DIFF_CALLBACK: MessageDiffCallback = MessageDiffCallback()
    }

    /**
     * DiffUtil first asks whether two entries are the same item and, only for matches, whether
     * their contents match, to choose between move, change and insert or remove animations.
     */
    class MessageDiffCallback : DiffUtil.ItemCallback<MessageModel>() {
        override fun areItemsTheSame(oldItem: MessageModel, newItem: MessageModel): Boolean {
            // Identity rests entirely on MessageModel.equals.
            return oldItem.equals(newItem)
        }

        /**
         * Only text, sender and the image flag are compared, so a change to any other field, such
         * as imageUrl or giftName, on an item judged the same does not rebind its row.
         */
        override fun areContentsTheSame(oldItem: MessageModel, newItem: MessageModel): Boolean {
            return oldItem.message == newItem.message &&
                oldItem.sentByUser == newItem.sentByUser &&
                oldItem.isIncludeImage == newItem.isIncludeImage
        }
    }
}
