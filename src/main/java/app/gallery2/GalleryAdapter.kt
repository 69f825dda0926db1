/*
 * Binds gallery entries into card views and decides, for each card, which child views are shown
 * and which click handler the card's root gets. The inputs are the item's type and flags, the
 * constructor's subscription and premium flags, and the mutable userLevel and timePassed
 * properties. onCreateViewHolder inflates item_gallery and looks up every child by id to build the
 * binding. onBindViewHolder first resets a few views, then runs a chain of visibility branches,
 * then a when block that sets the root listener and can override root visibility. Callbacks and
 * the mutable properties are read at bind time, so changes reach a card only when it is bound
 * again.
 */
package app.gallery2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ActionClickListener
import app.dispatch.DispatchHelper
import app.gifts.StringListType
import app.ui.binding.ItemGalleryBinding
import characters.CharacterClickListener
import com.bumptech.glide.Glide
import app.util.hide
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel.ImageType
import com.tordavan.chatgirlfriend.presentation.utils.startMidnightCountdown
import countdown.CountdownCallback
import listeners.ModelClickListener
import storage.AppPreferences
import transformations.ImageTransformation
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.util.show2

/**
 * hasSubscription and hasPremium are vals fixed at construction, so a change in either flag needs
 * a new adapter instance before any card reflects it.
 */
class GalleryAdapter(val hasSubscription: Boolean, val hasPremium: Boolean) :
    ListAdapter<GalleryItemModel, GalleryViewHolder>(GalleryDiffCallback.DIFF_CALLBACK) {
    /**
     * Called through ActionClickListener for FREE cards when there is no subscription and the item
     * is neither last nor pre-last.
     */
    var onCollectClick: (() -> Unit)? = null
    /**
     * Passed only to the CountdownCallback that is started for last or pre-last cards while the
     * countdown layout is shown.
     */
    var onLevelClick: ((Unit) -> Unit)? = null
    var onChatPhotoClick: ((GalleryItemModel) -> Unit)? = null
    /**
     * Compared against each LEVEL_ACHIEVED item's level; when either value is null, neither the
     * unlocked nor the locked layout is applied to that card.
     */
    var userLevel: Int? = null
    var onUnlockClick: ((GalleryItemModel) -> Unit)? = null
    /**
     * Handed to the collect button listener and to the LEVEL_ACHIEVED root listener.
     */
    var onItemClick: ((String, MutableSet<String>) -> Unit)? = null
    var onLockedClick: (suspend (GalleryItemModel) -> Unit)? = null
    /**
     * While false, last and pre-last cards of non-subscribers that are not openSoon show the
     * countdown layout instead of their image.
     */
    var timePassed: Boolean = false
    /**
     * Copies every property into a local first, so each listener created in this call captures the
     * callback values current at bind time. Listeners already attached keep their old values until
     * the card is bound again.
     */
    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // The !! throws if the list holds null at this position.
        val galleryItem = getItem(position)!!
        val hasSubscription = hasSubscription
        val timePassed = timePassed
        val onUnlockClick = onUnlockClick
        val onItemClick = onItemClick
        val onLockedClick = onLockedClick
        val onCollectClick = onCollectClick
        val onLevelClick = onLevelClick
        val onChatPhotoClick = onChatPhotoClick
        val userLevel = userLevel
        Log.d("MyLog", "timePassed ${holder.bindingAdapterPosition}: $timePassed")
        Log.d(
            "MyLog",
            "last time && timePassed ${holder.bindingAdapterPosition}: ${galleryItem.lastItem && !timePassed}"
        )
        Log.d(
            "MyLog",
            "prelast time && timePassed ${holder.bindingAdapterPosition}: ${galleryItem.preLastItem && !timePassed}"
        )
        with(holder.binding) {
            // The collect button gets a fresh listener on every bind, for every item type, before
            // any branch decides whether the button is visible.
            collectButton.setOnClickListener(
                GalleryItemClickListener(
                    holder,
                    galleryItem,
                    timePassed,
                    hasSubscription,
                    onLockedClick,
                    onItemClick
                )
            )
            // Recycled holders keep the previous item's state, so the rubies label, timer and
            // default image are reset before the branches below run.
            try {
                tvRubies.hide()
                timerTextView.isVisible = false
                galleryImgDefault.setImageResource(R.drawable.blur_gradient_open_tomorrow)
            } catch (e: Exception) {
            }
            // Level cards hide every status label and icon, then show either the image or a level
            // lock, depending on userLevel.
            if (galleryItem.type == ImageType.LEVEL_ACHIEVED) {
                timerTextView.isVisible = false
                galleryImgDefault.setImageResource(R.drawable.gallery_blur_gradient)
                root.isVisible = true
                galleryImgDefault.isVisible = true
                galleryView.isVisible = false
                ivCharGalleryItem.isVisible = false
                openSoonTv.isVisible = false
                openTomorrowTv.isVisible = false
                ivRedHeart.isVisible = false
                ivHotPepper.isVisible = false
                icLock.hide()
                unlockTextView.hide()
                openAtLevel.isVisible = false
                ivStrawberry.isVisible = false
                if (userLevel != null && galleryItem.level != null) {
                    // For example, with userLevel 5, an item at level 5 or lower loads its image
                    // and checks it against the stored collected-awards set. An item at level 7
                    // shows the lock with the label_will_open_at_level string formatted with "7".
                    if (userLevel >= galleryItem.level) {
                        val requestOptions = RequestOptions().transform(ImageTransformation(1))
                        holder.galleryLoadImageAndPhoto(
                            expectedUrl = galleryItem.imageUrl,
                            collectedAwards = AppPreferences.getUserData().collectedAwardsPhotoSet
                        )
                    } else {
                        timerTextView.isVisible = false
                        image1.isVisible = false
                        image2.isVisible = false
                        collectButton.isVisible = false
                        openAtLevel.isVisible = true
                        ivStrawberry.isVisible = true
                        openAtLevel.text = root.resources.getString(
                            R.string.label_will_open_at_level,
                            galleryItem.level.toString()
                        )
                    }
                }
            } else {
                // Countdown layout: the item is last or pre-last, timePassed is false, it is not
                // openSoon, and there is no subscription. For example, lastItem=true,
                // timePassed=false, openSoon=false and hasSubscription=false selects it, while the
                // same item with hasSubscription=true falls through to the branches below.
                if ((galleryItem.lastItem && !timePassed && !galleryItem.openSoon && !hasSubscription) || (galleryItem.preLastItem && !timePassed && !galleryItem.openSoon && !hasSubscription)) {
                    image1.isVisible = false
                    image2.isVisible = false
                    timerTextView.isVisible = true
                    // The countdown writes into timerTextView, which was made visible just above.
                    startMidnightCountdown(
                        timerTextView,
                        CountdownCallback(5, onLevelClick, holder)
                    )
                    collectButton.isVisible = false
                    root.isVisible = true
                    galleryImgDefault.isVisible = true
                    galleryView.isVisible = false
                    ivCharGalleryItem.isVisible = false
                    openSoonTv.isVisible = false
                    openTomorrowTv.isVisible = true
                    ivRedHeart.isVisible = true
                    ivHotPepper.isVisible = false
                    openAtLevel.isVisible = false
                    ivStrawberry.isVisible = false
                } else if (galleryItem.openSoon) {
                    holder.galleryLoadImageAndPhoto(expectedUrl = "")
                    timerTextView.isVisible = false
                    icLock.isVisible = false
                    unlockTextView.isVisible = false
                    ivCharGalleryItemBlurred.isVisible = false
                    root.isVisible = true
                    galleryImgDefault.isVisible = true
                    galleryView.isVisible = false
                    ivCharGalleryItem.isVisible = false
                    openSoonTv.isVisible = true
                    ivHotPepper.isVisible = true
                    openTomorrowTv.isVisible = false
                    openAtLevel.isVisible = false
                    ivStrawberry.isVisible = false
                    ivRedHeart.isVisible = false
                } else if (hasSubscription && galleryItem.type == ImageType.OPEN_SOON) {
                    root.isVisible = true
                    timerTextView.isVisible = false
                    val requestOptions = RequestOptions().transform(ImageTransformation(5))
                    holder.galleryLoadImageAndPhoto(expectedUrl = galleryItem.imageUrl)
                } else {
                    // Every branch from here to the matching else is for non-subscribers viewing
                    // any type other than FREE.
                    if (!hasSubscription && galleryItem.type != ImageType.FREE) {
                        if (galleryItem.type == ImageType.CHAT_PHOTO) {
                            galleryImgDefault.hide()
                            galleryView.hide()
                            ivCharGalleryItemBlurred.hide()
                            icLock.hide()
                            unlockTextView.hide()
                            image1.hide()
                            image2.hide()
                            timerTextView.hide()
                            collectButton.hide()
                            root.isVisible = true
                            ivCharGalleryItem.show2()
                            openSoonTv.isVisible = false
                            openTomorrowTv.isVisible = false
                            ivRedHeart.isVisible = false
                            ivHotPepper.isVisible = false
                            openAtLevel.isVisible = false
                            ivStrawberry.isVisible = false
                            // The price text is filled in before it is known whether the label
                            // will be shown, so a later branch only has to toggle its visibility.
                            tvRubies.text =
                                DispatchHelper.getChatPhotoCost().toInt().toString()
                            // The stored value is read as a JSON list of image URLs. A missing or
                            // null value makes Gson return null, which becomes an empty list
                            // below.
                            val boughtPhotosString = AppPreferences.getString("BOUGHT_CHAT_PHOTOS")
                            val boughtPhotos: List<String?>? =
                                Gson().fromJson(boughtPhotosString, StringListType().type)
                            val collectedAwardsList: MutableList<String?> =
                                boughtPhotos?.toMutableList() ?: mutableListOf()
                            // hasSubscription is already false here, so a chat photo is unlocked
                            // only if its URL is in the bought list or the user has premium.
                            // Otherwise the blurred view and the price are shown.
                            if (!hasSubscription && !collectedAwardsList.contains(galleryItem.imageUrl) && !hasPremium) {
                                ivCharGalleryItem.hide()
                                tvRubies.show2()
                                ivCharGalleryItemBlurred.show2()
                            } else {
                                // Glide loads the unlocked chat photo into the sharp image view at
                                // 512x512 pixels.
                                Glide.with(root.context).load(galleryItem.imageUrl)
                                    .override(512, 512)
                                    .into(ivCharGalleryItem)
                                tvRubies.hide()
                            }
                        } else if (galleryItem.type == ImageType.OPEN_SOON) {
                            timerTextView.isVisible = false
                            image1.isVisible = false
                            image2.isVisible = false
                            collectButton.isVisible = false
                            root.isVisible = true
                            // Non-subscribers get OPEN_SOON images loaded directly into the
                            // character image view, with the load tracked by an ImageLoadListener
                            // on this holder.
                            Glide.with(root.context).load(galleryItem.imageUrl)
                                .override(512, 512).C(
                                    ImageLoadListener(
                                        holder,
                                        0
                                    )
                                ).into(ivCharGalleryItem)
                        } else if (!hasSubscription && galleryItem.type == ImageType.FREE_AFTER_REWARD) {
                            image1.isVisible = false
                            timerTextView.isVisible = false
                            image2.isVisible = false
                            collectButton.isVisible = false
                            root.isVisible = false
                        } else {
                            // Any remaining paid type is loaded with its last and pre-last flags
                            // and timePassed, so the holder can treat the final cards differently.
                            root.isVisible = true
                            timerTextView.isVisible = false
                            val requestOptions = RequestOptions().transform(ImageTransformation(1))
                            holder.galleryLoadImageAndPhoto(
                                expectedUrl = galleryItem.imageUrl,
                                lastItem = galleryItem.lastItem,
                                timePassed = timePassed,
                                preLastItem = galleryItem.preLastItem
                            )
                        }
                    } else {
                        // Reached only by subscribers or FREE items. Because of the
                        // !hasSubscription test, this lock layout applies only to FREE items for
                        // non-subscribers that are not last or pre-last and whose category is not
                        // "l". For example, a FREE item with category "x" and no subscription
                        // shows the blurred lock, while category "l" loads normally.
                        if (!galleryItem.lastItem && !galleryItem.preLastItem && (galleryItem.category != "l" && !hasSubscription)) {
                            ivCharGalleryItemBlurred.isVisible = true
                            icLock.isVisible = true
                            unlockTextView.isVisible = true
                            image1.isVisible = false
                            image2.isVisible = false
                            timerTextView.isVisible = false
                            collectButton.isVisible = false
                            root.isVisible = true
                            galleryImgDefault.isVisible = false
                            galleryView.isVisible = false
                            ivCharGalleryItem.isVisible = false
                            openSoonTv.isVisible = false
                            openTomorrowTv.isVisible = false
                            ivRedHeart.isVisible = false
                            ivHotPepper.isVisible = false
                            openAtLevel.isVisible = false
                            ivStrawberry.isVisible = false
                        } else {
                            // Both subscribers and FREE items that skip the lock load their image
                            // here, and fromSubscription tells the holder which case applies.
                            root.isVisible = true
                            timerTextView.isVisible = false
                            holder.galleryLoadImageAndPhoto(
                                expectedUrl = galleryItem.imageUrl,
                                lastItem = galleryItem.lastItem,
                                timePassed = timePassed,
                                preLastItem = galleryItem.preLastItem,
                                fromSubscription = hasSubscription
                            )
                        }
                    }
                }
            }
            when {
                // This runs after the visibility branches, so it has the last word. PAID always
                // hides the card, and FREE_AFTER_REWARD visibility is decided again from
                // hasSubscription alone. Types not listed here have their root listener cleared.
                galleryItem.type == ImageType.PAID -> {
                    // A PAID card stays hidden even when an earlier branch made its root visible.
                    root.isVisible = false
                }

                galleryItem.type == ImageType.FREE -> {
                    // The full item listener is used when there is a subscription or the item is
                    // last or pre-last. Other FREE cards route a click to onCollectClick instead.
                    if (hasSubscription || galleryItem.lastItem || galleryItem.preLastItem) {
                        root.setOnClickListener(
                            GalleryItemClickListener(
                                galleryItem,
                                timePassed,
                                hasSubscription,
                                holder,
                                onLockedClick,
                                onUnlockClick
                            )
                        )
                    } else {
                        if (galleryItem.type != ImageType.FREE_ON_NEXT_DAY) {
                            root.setOnClickListener(ActionClickListener(onCollectClick, 5))
                        }
                    }
                }

                // The listener is attached even when the card is hidden, so it applies as soon as
                // a later bind shows the card.
                galleryItem.type == ImageType.FREE_AFTER_REWARD -> {
                    if (hasSubscription) {
                        root.isVisible = true
                    } else {
                        root.isVisible = false
                    }
                    root.setOnClickListener(
                        CharacterClickListener(
                            galleryItem,
                            timePassed,
                            holder,
                            onUnlockClick
                        )
                    )
                }

                galleryItem.type == ImageType.LEVEL_ACHIEVED -> {
                    // The listener receives userLevel as it was at bind time, so a level change
                    // takes effect only after this card is bound again.
                    root.setOnClickListener(
                        LevelLockClickListener(
                            userLevel,
                            galleryItem,
                            holder,
                            onItemClick,
                            onUnlockClick
                        )
                    )
                }

                galleryItem.type == ImageType.CHAT_PHOTO -> {
                    // Chat photo cards send the clicked item to onChatPhotoClick, whether the
                    // photo is unlocked or still blurred.
                    root.setOnClickListener(
                        ModelClickListener(4, onChatPhotoClick, galleryItem)
                    )
                }

                else -> {
                    root.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Each lookup is checked against null before the next one runs, so the first missing view
     * stops the chain and control drops to the throw at the end. An `as` cast to the wrong widget
     * type throws ClassCastException instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery, parent, false)
        // Each lookup records its id first, so a missing view can be reported by name below
        var missingId = R.id.collect_button
        val collectButton = ViewBindings.findChildViewById<View>(view, R.id.collect_button) as AppCompatButton?
        if (collectButton != null) {
            missingId = R.id.gallery_img_default
            val galleryImgDefault = ViewBindings.findChildViewById<View>(view, R.id.gallery_img_default) as ImageView?
            if (galleryImgDefault != null) {
                missingId = R.id.gallery_view
                val galleryView: View? = ViewBindings.findChildViewById<View>(view, R.id.gallery_view)
                if (galleryView != null) {
                    missingId = R.id.ic_lock
                    val icLock = ViewBindings.findChildViewById<View>(view, R.id.ic_lock) as ImageView?
                    if (icLock != null) {
                        missingId = R.id.image1
                        val image1 = ViewBindings.findChildViewById<View>(view, R.id.image1) as ImageView?
                        if (image1 != null) {
                            missingId = R.id.image2
                            val image2 = ViewBindings.findChildViewById<View>(view, R.id.image2) as ImageView?
                            if (image2 != null) {
                                missingId = R.id.ivCharGalleryItem
                                val ivCharGalleryItem = ViewBindings.findChildViewById<View>(view, R.id.ivCharGalleryItem) as ImageView?
                                if (ivCharGalleryItem != null) {
                                    missingId = R.id.ivCharGalleryItemBlurred
                                    val ivCharGalleryItemBlurred =
                                        ViewBindings.findChildViewById<View>(view, R.id.ivCharGalleryItemBlurred) as ImageView?
                                    if (ivCharGalleryItemBlurred != null) {
                                        missingId = R.id.ivHotPepper
                                        val ivHotPepper = ViewBindings.findChildViewById<View>(view, R.id.ivHotPepper) as ImageView?
                                        if (ivHotPepper != null) {
                                            missingId = R.id.ivRedHeart
                                            val ivRedHeart = ViewBindings.findChildViewById<View>(view, R.id.ivRedHeart) as ImageView?
                                            if (ivRedHeart != null) {
                                                missingId = R.id.ivStrawberry
                                                val ivStrawberry = ViewBindings.findChildViewById<View>(view, R.id.ivStrawberry) as ImageView?
                                                if (ivStrawberry != null) {
                                                    missingId = R.id.open_at_level
                                                    val openAtLevel = ViewBindings.findChildViewById<View>(view, R.id.open_at_level) as TextView?
                                                    if (openAtLevel != null) {
                                                        missingId = R.id.open_soon_tv
                                                        val openSoonTv = ViewBindings.findChildViewById<View>(view, R.id.open_soon_tv) as TextView?
                                                        if (openSoonTv != null) {
                                                            missingId = R.id.open_tomorrow_tv
                                                            val openTomorrowTv =
                                                                ViewBindings.findChildViewById<View>(view, R.id.open_tomorrow_tv) as TextView?
                                                            if (openTomorrowTv != null) {
                                                                missingId = R.id.timerTextView
                                                                val timerTextView =
                                                                    ViewBindings.findChildViewById<View>(view, R.id.timerTextView) as TextView?
                                                                if (timerTextView != null) {
                                                                    missingId = R.id.tvRubies
                                                                    val tvRubies =
                                                                        ViewBindings.findChildViewById<View>(view, R.id.tvRubies) as TextView?
                                                                    if (tvRubies != null) {
                                                                        missingId = R.id.unlock_text_view
                                                                        val unlockTextView =
                                                                            ViewBindings.findChildViewById<View>(view, R.id.unlock_text_view) as TextView?
                                                                        if (unlockTextView != null) {
                                                                            // The inflated root is cast to CardView, so the
                                                                            // layout's root must be a CardView or this cast
                                                                            // throws.
                                                                            val binding = ItemGalleryBinding(
                                                                                view as CardView, collectButton,
                                                                                galleryImgDefault, galleryView, icLock,
                                                                                image1, image2, ivCharGalleryItem,
                                                                                ivCharGalleryItemBlurred, ivHotPepper,
                                                                                ivRedHeart, ivStrawberry, openAtLevel,
                                                                                openSoonTv, openTomorrowTv,
                                                                                timerTextView, tvRubies, unlockTextView
                                                                            )
                                                                            return GalleryViewHolder(binding)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id recorded last is the one that failed. getResourceName turns it into a readable
        // name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
