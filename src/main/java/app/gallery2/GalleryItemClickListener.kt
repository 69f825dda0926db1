/*
 * Handles a tap on a gallery cell, either on its collect button or on the photo itself, and
 * chooses between a toast, the unlock callback and the ordinary collect or open callback. The
 * constructor used at creation fixes kind, and kind decides which branch onClick runs. Both
 * branches treat a last or second-to-last item as an unlock candidate when the user has a
 * subscription or premium. They then check the collected open-tomorrow set from AnalyticsLogger
 * user data, so a photo already in that set falls through to the normal callback.
 */
package app.gallery2

import android.util.Log
import android.view.View
import analytics.AnalyticsLogger
import app.util.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel

/**
 * Private, so kind and the real function type of callback always come from one of the two
 * constructors below; onClick casts callback back according to kind.
 */
class GalleryItemClickListener private constructor(
    // 0: collect button click, 1: photo click
    val kind: Int,
    val item: GalleryItemModel,
    val hasSubscription: Boolean,
    val hasPremium: Boolean,
    val holder: GalleryViewHolder,
    val onUnlocked: ((String, Int) -> Unit)?,
    val callback: Function<Unit>?,
) : View.OnClickListener {

    /**
     * Photo-click form: sets kind 1, and callback receives only the image URL.
     */
    constructor(
        item: GalleryItemModel,
        hasSubscription: Boolean,
        hasPremium: Boolean,
        holder: GalleryViewHolder,
        onUnlocked: ((String, Int) -> Unit)?,
        callback: ((String) -> Unit)?,
    ) : this(
        1,
        item,
        hasSubscription,
        hasPremium,
        holder,
        onUnlocked,
        callback,
    )

    /**
     * Collect-button form: sets kind 0, takes holder first, and callback receives the URL and the
     * adapter position.
     */
    constructor(
        holder: GalleryViewHolder,
        item: GalleryItemModel,
        hasSubscription: Boolean,
        hasPremium: Boolean,
        onUnlocked: ((String, Int) -> Unit)?,
        callback: ((String, Int) -> Unit)?,
    ) : this(
        0,
        item,
        hasSubscription,
        hasPremium,
        holder,
        onUnlocked,
        callback,
    )

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast matches because kind 0 is only set by the constructor whose callback
                // takes (String, Int).
                val onCollectClick = callback as ((String, Int) -> Unit)?
                val binding = holder.binding

                // Hides the timer and disables the button before any callback runs, so further
                // taps on this button are not delivered until something enables it again.
                binding.timerTextView.visibility = View.GONE
                binding.collectButton.isEnabled = false
                if (
                    (item.lastItem && (hasSubscription || hasPremium)) ||
                    (item.preLastItem && (hasSubscription || hasPremium))
                ) {
                    if (!AnalyticsLogger.getUserData().collectedOpenTomorrowPhotoSet.contains(item.imageUrl))
                        onUnlocked?.invoke(item.imageUrl, holder.getItemPosition())
                    else onCollectClick?.invoke(item.imageUrl, holder.getItemPosition())
                } else onCollectClick?.invoke(item.imageUrl, holder.getItemPosition())
            }

            else -> {
                val onPhotoClick = callback as ((String) -> Unit)?
                Log.d("tag_time_passed", "setFields FREE: ${item.lastItem && !hasSubscription || item.preLastItem && !hasSubscription}")
                // Example: lastItem true with no subscription and no premium shows the
                // open-tomorrow toast; with hasPremium true this test fails and the later branch
                // may unlock instead.
                if ((item.lastItem && !hasSubscription || item.preLastItem && !hasSubscription) && !hasPremium) {
                    showToastOnce(holder.binding.root.context, holder.binding.root.context.getString(R.string.open_tomorrow_toast), )
                } else if (item.openSoon) {
                    showToastOnce(holder.binding.root.context, holder.binding.root.context.getString(R.string.expect_something_new_toast), )
                } else if (
                    (item.lastItem && (hasSubscription || hasPremium)) ||
                    (item.preLastItem && (hasSubscription || hasPremium))
                ) {
                    // A photo already collected through the open-tomorrow path opens normally
                    // instead of unlocking again.
                    if (!AnalyticsLogger.getUserData().collectedOpenTomorrowPhotoSet.contains(item.imageUrl))
                        onUnlocked?.invoke(item.imageUrl, holder.getItemPosition())
                    else onPhotoClick?.invoke(item.imageUrl)
                } else {
                    onPhotoClick?.invoke(item.imageUrl)
                }
            }
        }
    }
}
