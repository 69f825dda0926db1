/*
 * Binds gallery cards whose look and tap behaviour depend on the item's type and flags, the
 * adapter-wide lock and subscription flags, `timePassed` and the user's level. ListAdapter
 * compares lists with GalleryItemDiffCallback, and each holder is built from a binding of views
 * looked up by resource ID. Binding runs in three phases: reset a few views, pick one visibility
 * layout through a chain of conditions, then attach a click listener chosen by item type. The last
 * phase can override visibility set by the second. Handlers and state are plain fields read only
 * during binding, so changing them affects rows bound afterwards.
 */
package adapters

import androidx.core.view.ViewCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import app.binding.GalleryItemBinding
import app.config.RemoteConfig
import app.startup.GlideLoadAction
import app.ui.callbacks.DualArgDispatcher
import app.ui.callbacks.GalleryImageChangedHandler
import app.ui.callbacks.UnaryDispatcher
import app.util.AppPreferences
import app.util.UiUtils
import app.util.hide
import app.util.show2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

/**
 * `isLocked` and `isSubscribed` are fixed for the adapter's lifetime. `galleryCallback` is passed
 * to every holder it creates.
 */
class GalleryAdapter(
    val isLocked: Boolean,
    val isSubscribed: Boolean,
    val galleryCallback: GalleryFragment.OutputImageBlockedFunction
) : ListAdapter<GalleryItemModel, GalleryViewHolder>(GalleryItemDiffCallback) {

    // Callback references
    var levelHandler: UnaryDispatcher? = null
    /**
     * None of the handler fields is required. Each one is read into a local at bind time and
     * passed on, with null allowed, to the listener objects.
     */
    var freeHandler: GalleryImageChangedHandler? = null
    var rewardHandler: DualArgDispatcher? = null
    var purchaseHandler: DualArgDispatcher? = null
    var photoActionHandler: ((Int) -> Unit)? = null
    var chatPhotoHandler: ((String) -> Unit)? = null

    // State
    var timePassed = false
    /**
     * Null disables the level comparison for LEVEL_ACHIEVED items. Those cards then keep only the
     * hidden state set at the start of that branch.
     */
    var userLevel: Int? = null

    /**
     * Every child view is resolved by ID once per holder, and requireViewById throws if any is
     * absent. The item layout's root must be a CardView because of the cast below.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GalleryViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery, parent, false)

        val actionButton = ViewCompat.requireViewById<AppCompatButton>(view, 2131362141)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362141)
            )
        val iconView = ViewCompat.requireViewById<ImageView>(view, 2131362369)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362369)
            )
        val dimOverlay = ViewCompat.requireViewById<View>(view, 2131362370)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362370)
            )
        val freeOverlay = ViewCompat.requireViewById<ImageView>(view, 2131362419)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362419)
            )
        val cornerBadge = ViewCompat.requireViewById<ImageView>(view, 2131362431)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362431)
            )
        val leftBadge = ViewCompat.requireViewById<ImageView>(view, 2131362432)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362432)
            )
        val photoIcon = ViewCompat.requireViewById<ImageView>(view, 2131362498)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362498)
            )
        val lockOverlay = ViewCompat.requireViewById<ImageView>(view, 2131362499)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362499)
            )
        val openSoonIcon = ViewCompat.requireViewById<ImageView>(view, 2131362516)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362516)
            )
        val timerIcon = ViewCompat.requireViewById<ImageView>(view, 2131362537)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362537)
            )
        val levelBadge = ViewCompat.requireViewById<ImageView>(view, 2131362545)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362545)
            )
        val levelText = ViewCompat.requireViewById<TextView>(view, 2131362754)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362754)
            )
        val openSoonBadge = ViewCompat.requireViewById<TextView>(view, 2131362772)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362772)
            )
        val timerText = ViewCompat.requireViewById<TextView>(view, 2131362773)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362773)
            )
        val titleText = ViewCompat.requireViewById<TextView>(view, 2131363060)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363060)
            )
        val priceText = ViewCompat.requireViewById<TextView>(view, 2131363146)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363146)
            )
        val freeText = ViewCompat.requireViewById<TextView>(view, 2131363177)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363177)
            )

        val binding = GalleryItemBinding(
            view as CardView,
            actionButton,
            iconView,
            dimOverlay,
            freeOverlay,
            cornerBadge,
            leftBadge,
            photoIcon,
            lockOverlay,
            openSoonIcon,
            timerIcon,
            levelBadge,
            levelText,
            openSoonBadge,
            timerText,
            titleText,
            priceText,
            freeText
        )

        return GalleryViewHolder(
            binding,
            galleryCallback
        )
    }

    override fun onBindViewHolder(
        holder: GalleryViewHolder,
        position: Int
    ) {

        // Items come from the list last submitted to the ListAdapter.
        val item = getItem(position)

        // The fields are copied into locals so every listener built during this bind holds the
        // same values. A later change to `timePassed` or a handler does not reach listeners
        // already attached, only those from the next bind.
        val timePassed = timePassed
        val levelCallback = levelHandler
        val actionCallback = freeHandler
        val rewardCallback = rewardHandler
        val purchaseCallback = purchaseHandler
        val photoCallback = photoActionHandler
        val chatPhotoCallback = chatPhotoHandler
        val userLvl = userLevel

        Log.d("MyLog", "timePassed ${holder.adapterPosition}: $timePassed")
        Log.d("MyLog", "last time && timePassed ${holder.adapterPosition}: ${item.lastItem && !timePassed}")
        Log.d("MyLog", "prelast time && timePassed ${holder.adapterPosition}: ${item.preLastItem && !timePassed}")

        val b = holder.binding
        val locked = isLocked

        // ---------- ITEM CLICK ----------

        b.actionButton.setOnClickListener(
            GalleryPhotoClickListener(
                holder,
                item,
                timePassed,
                locked,
                rewardCallback,
                actionCallback
            )
        )

        // ---------- RESET STATES ----------

        try {
            // Recycled holders carry the previous item's state. Price and title are hidden and the
            // icon goes back to the lock image before any branch runs.
            b.priceText.hide()
            b.titleText.visibility = View.GONE
            b.iconView.setImageResource(R.drawable.lock_icon)
        } catch (e: Exception) {
            // Failures while resetting the views are ignored
        }

        // ---------- GALLERY TYPE LOGIC ----------

        if (item.type == GalleryItemModel.ImageType.LEVEL_ACHIEVED) {

            b.titleText.visibility = View.GONE
            b.iconView.setImageResource(R.drawable.date_icon)
            b.clickArea.visibility = View.VISIBLE
            b.iconView.visibility = View.VISIBLE
            b.dimOverlay.visibility = View.GONE
            b.photoIcon.visibility = View.GONE
            b.openSoonBadge.visibility = View.GONE
            b.timerText.visibility = View.GONE
            b.timerIcon.visibility = View.GONE
            b.openSoonIcon.visibility = View.GONE
            b.freeOverlay.hide()
            b.freeText.hide()
            b.levelText.visibility = View.GONE
            b.levelBadge.visibility = View.GONE

            // If either level is null, none of the inner branches runs. Example: userLevel 3 and
            // item level 5 fall into the else branch, which shows the level badge with the
            // formatted string for 5 and hides the action button.
            if (userLvl != null && item.level != null) {
                if (userLvl >= item.level!!) {
                    // Blur options are built but not applied to the image
                    val blurOptions = com.bumptech.glide.request.RequestOptions().transform(Zd.b_2(60, 1))
                    // Reached when the user level meets the item level. The overlay update is
                    // given the image URL and the set of collected award photos stored in
                    // preferences.
                    holder.updateOverlayVisibility(
                        item.imageUrl,
                        AppPreferences.PreferenceAccessor.getUserLevel().collectedAwardsPhotoSet
                    )
                } else {
                    b.titleText.visibility = View.GONE
                    b.cornerBadge.visibility = View.GONE
                    b.leftBadge.visibility = View.GONE
                    b.actionButton.visibility = View.GONE
                    b.levelText.visibility = View.VISIBLE
                    b.levelBadge.visibility = View.VISIBLE
                    b.levelText.text = b.clickArea.resources.getString(2132017859, item.level.toString())
                }
            }
        } else {
            // `&&` binds tighter than `||`, so this means "last item or pre-last item" while time
            // has not passed, the item is not open-soon and the adapter is not locked. Example:
            // lastItem true, timePassed false, openSoon false, locked false selects this countdown
            // layout.
            if (item.lastItem && !timePassed && !item.openSoon && !locked ||
                item.preLastItem && !timePassed && !item.openSoon && !locked
            ) {
                b.cornerBadge.visibility = View.GONE
                b.leftBadge.visibility = View.GONE
                b.titleText.visibility = View.VISIBLE
                // When the countdown to midnight ends, the photo handler receives the holder's
                // adapter position as it is at that moment, not the position from bind time.
                UiUtils.startCountdownToMidnight(b.titleText) {
                    photoCallback?.invoke(holder.adapterPosition)
                }
                b.actionButton.visibility = View.GONE
                b.clickArea.visibility = View.VISIBLE
                b.iconView.visibility = View.VISIBLE
                b.dimOverlay.visibility = View.GONE
                b.photoIcon.visibility = View.GONE
                b.openSoonBadge.visibility = View.GONE
                b.timerText.visibility = View.VISIBLE
                b.timerIcon.visibility = View.VISIBLE
                b.openSoonIcon.visibility = View.GONE
                b.levelText.visibility = View.GONE
                b.levelBadge.visibility = View.GONE
            } else if (item.openSoon) {
                // The click listener cleared here lasts only until the type-based `when` below.
                // That step sets a listener again for LEVEL_ACHIEVED, FREE, FREE_AFTER_REWARD and
                // CHAT_PHOTO items.
                holder.updateOverlayVisibility("")
                b.clickArea.setOnClickListener(null)
                b.freeOverlay.visibility = View.GONE
                b.freeText.visibility = View.GONE
                b.lockOverlay.visibility = View.GONE
                b.titleText.visibility = View.GONE
                b.clickArea.visibility = View.VISIBLE
                b.iconView.visibility = View.VISIBLE
                b.dimOverlay.visibility = View.GONE
                b.photoIcon.visibility = View.GONE
                b.openSoonBadge.visibility = View.VISIBLE
                b.openSoonIcon.visibility = View.VISIBLE
                b.timerText.visibility = View.GONE
                b.levelText.visibility = View.GONE
                b.levelBadge.visibility = View.GONE
                b.timerIcon.visibility = View.GONE
            } else if (locked && item.type == GalleryItemModel.ImageType.OPEN_SOON) {
                b.clickArea.visibility = View.VISIBLE
                b.titleText.visibility = View.GONE
                // Blur options are built but not applied to the image
                val blurOptions = com.bumptech.glide.request.RequestOptions().transform(Zd.b_2(60, 5))
                // Reached only when the adapter is locked, the item type is OPEN_SOON and
                // `openSoon` is false.
                holder.updateOverlayVisibility(item.imageUrl, null)
            } else {
                // Only unlocked adapters with non-FREE items take this branch. Locked adapters and
                // FREE items go to the two branches after it.
                if (!locked && item.type != GalleryItemModel.ImageType.FREE) {
                    if (item.type == GalleryItemModel.ImageType.CHAT_PHOTO) {
                        b.iconView.hide()
                        b.dimOverlay.hide()
                        b.lockOverlay.hide()
                        b.freeOverlay.hide()
                        b.freeText.hide()
                        b.cornerBadge.hide()
                        b.leftBadge.hide()
                        b.titleText.hide()
                        b.actionButton.hide()
                        b.clickArea.visibility = View.VISIBLE
                        b.photoIcon.show2()
                        b.openSoonBadge.visibility = View.GONE
                        b.timerText.visibility = View.GONE
                        b.timerIcon.visibility = View.GONE
                        b.openSoonIcon.visibility = View.GONE
                        b.levelText.visibility = View.GONE
                        b.levelBadge.visibility = View.GONE

                        // The price shown comes from the remote config value, cut to an integer.
                        b.priceText.text = RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt().toString()

                        // Bought chat photos are stored as a JSON list of URLs under this key. A
                        // missing key gives null, Gson returns null for it, and the list below
                        // becomes empty.
                        val allPhotos = AppPreferences.preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                        val photos: List<String>? = Gson().fromJson(
                            allPhotos,
                            object : TypeToken<List<String>>() {
                            }.type
                        )
                        val photoList = photos?.toMutableList() ?: ArrayList()

                        // A photo counts as unlocked when its URL is in the bought list or the
                        // user is subscribed. Otherwise the card shows the price and the lock
                        // overlay instead of loading the image.
                        if (!locked && !photoList.contains(item.imageUrl) && !isSubscribed) {
                            b.photoIcon.hide()
                            b.priceText.show2()
                            b.lockOverlay.show2()
                        } else {
                            holder.bindImage(
                                item.imageUrl,
                                GlideLoadAction(1, holder, item)
                            )
                            b.priceText.hide()
                        }
                    } else if (item.type == GalleryItemModel.ImageType.OPEN_SOON) {
                        b.titleText.visibility = View.GONE
                        b.cornerBadge.visibility = View.GONE
                        b.leftBadge.visibility = View.GONE
                        b.actionButton.visibility = View.GONE
                        b.clickArea.visibility = View.VISIBLE
                        // OPEN_SOON items on an unlocked adapter load their image directly, with
                        // GalleryImageLoadListener passed to the loader.
                        holder.bindImage(item.imageUrl, GalleryImageLoadListener(holder, item))
                    } else if (locked || item.type != GalleryItemModel.ImageType.FREE_AFTER_REWARD) {
                        // The adapter is unlocked at this point, so this branch handles every
                        // remaining type except FREE_AFTER_REWARD. The last and pre-last flags and
                        // `timePassed` are passed so the overlay can tell those items apart.
                        b.clickArea.visibility = View.VISIBLE
                        b.titleText.visibility = View.GONE
                        // Blur options are built but not applied to the image
                        val blurOptions = com.bumptech.glide.request.RequestOptions().transform(Zd.b_2(60, 1))
                        holder.updateOverlayVisibility(
                            item.imageUrl,
                            null,
                            lastItem = item.lastItem,
                            timePassed = timePassed,
                            preLastItem = item.preLastItem
                        )
                    } else {
                        // An unlocked FREE_AFTER_REWARD item hides its click area and badges here.
                        // The `when` below hides the click area again for that type on unlocked
                        // adapters.
                        b.cornerBadge.visibility = View.GONE
                        b.titleText.visibility = View.GONE
                        b.leftBadge.visibility = View.GONE
                        b.actionButton.visibility = View.GONE
                        b.clickArea.visibility = View.GONE
                    }
                } else if (!item.lastItem && !item.preLastItem &&
                    (item.category != "l" && !locked)
                ) {
                    // Shown only for items that are neither last nor pre-last, whose category is
                    // not "l", on an unlocked adapter. The free overlay and text replace the icon.
                    b.lockOverlay.visibility = View.VISIBLE
                    b.freeOverlay.visibility = View.VISIBLE
                    b.freeText.visibility = View.VISIBLE
                    b.cornerBadge.visibility = View.GONE
                    b.leftBadge.visibility = View.GONE
                    b.titleText.visibility = View.GONE
                    b.actionButton.visibility = View.GONE
                    b.clickArea.visibility = View.VISIBLE
                    b.iconView.visibility = View.GONE
                    b.dimOverlay.visibility = View.GONE
                    b.photoIcon.visibility = View.GONE
                    b.openSoonBadge.visibility = View.GONE
                    b.timerText.visibility = View.GONE
                    b.timerIcon.visibility = View.GONE
                    b.openSoonIcon.visibility = View.GONE
                    b.levelText.visibility = View.GONE
                    b.levelBadge.visibility = View.GONE
                } else {
                    // Covers every locked adapter here, plus unlocked FREE items that are last,
                    // pre-last or in category "l". The overlay receives the lock flag along with
                    // the position flags.
                    b.clickArea.visibility = View.VISIBLE
                    b.titleText.visibility = View.GONE
                    val lastItem = item.lastItem
                    val preLastItem = item.preLastItem
                    holder.updateOverlayVisibility(
                        item.imageUrl,
                        lastItem = lastItem,
                        timePassed = timePassed,
                        preLastItem = preLastItem,
                        isLocked = locked
                    )
                }
            }
        }

        // ---------- INTERACTION HANDLERS ----------

        when (item.type) {

            GalleryItemModel.ImageType.PAID -> {

                // Runs after the layout phase, so PAID cards lose their click area even where a
                // branch above made it visible. No click listener is set for PAID, so any earlier
                // one stays on the view.
                b.clickArea.visibility = View.GONE
            }

            GalleryItemModel.ImageType.LEVEL_ACHIEVED -> {

                // The listener gets the user level captured at bind time, not at click time.
                b.clickArea.setOnClickListener(
                    GalleryLevelClickListener(
                        userLvl,
                        item,
                        holder,
                        actionCallback,
                        levelCallback
                    )
                )
            }

            GalleryItemModel.ImageType.FREE -> {

                // The `item.type` check on the next line is always true inside the FREE case, so
                // unlocked FREE items that are neither last nor pre-last always get the purchase
                // callback.
                if (!locked && !item.lastItem && !item.preLastItem) {

                    if (item.type != GalleryItemModel.ImageType.FREE_ON_NEXT_DAY) {

                        b.clickArea.setOnClickListener {
                            // The URL is captured at bind time, but the position is read when the
                            // tap happens.
                            purchaseCallback?.invoke(item.imageUrl, holder.adapterPosition)
                        }
                    }

                } else {

                    // Locked adapters and last or pre-last FREE items use the reward flow, with
                    // `timePassed` and the lock flag as they were at bind time.
                    b.clickArea.setOnClickListener(
                        GalleryFreeClickListener(
                            item,
                            timePassed,
                            locked,
                            holder,
                            rewardCallback,
                            levelCallback
                        )
                    )
                }
            }

            GalleryItemModel.ImageType.FREE_AFTER_REWARD -> {

                // This overrides the earlier branch for this type. On an unlocked adapter the
                // click area is hidden, so the listener set next can only fire when the adapter is
                // locked.
                if (locked) {
                    b.clickArea.visibility = View.VISIBLE
                } else {
                    b.clickArea.visibility = View.GONE
                }

                b.clickArea.setOnClickListener(
                    GalleryRewardClickListener(
                        item,
                        timePassed,
                        holder,
                        levelCallback
                    )
                )
            }

            GalleryItemModel.ImageType.CHAT_PHOTO -> {

                // The leading 0 is passed as is. Taps report through `chatPhotoHandler` as it was
                // captured at bind time.
                b.clickArea.setOnClickListener(
                    GalleryChatPhotoClickListener(
                        0,
                        chatPhotoCallback,
                        item
                    )
                )
            }

            else -> b.clickArea.setOnClickListener(null)
        }
    }
}
