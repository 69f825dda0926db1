/*
 * Gallery list cell that decides, per photo, between showing the image and a locked state with two
 * spinning rings, a timer and an open-soon view. updateOverlayVisibility derives the state from
 * the filter set, the last and pre-last flags, premium, reward and the collected open-tomorrow
 * set. The unlocked path goes through bindImage, which clears the old image and hands the URL to
 * gateRemoteImage; the allowed branch there calls isOutputImageBlocked with the URL and holder.
 * Ring animators are stored in each view's tag so later binds can cancel them.
 */
package adapters

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.GalleryItemBinding
import com.bumptech.glide.Glide
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import app.util.AppPreferences
import app.util.gateRemoteImage
import app.util.show2

class GalleryViewHolder(
    @JvmField val binding: GalleryItemBinding,
    private val isOutputImageBlocked: GalleryFragment.OutputImageBlockedFunction
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Any animator already in the view's tag is cancelled first, so repeated binds of a
         * recycled view don't stack rotations. The new animator is stored in the tag and turns
         * from 0 to the given degrees over the duration, repeating forever at constant speed. It
         * is paused right after starting when the view is not visible.
         */
        fun startRotation(view: View, duration: Long, degrees: Float) {
            (view.tag as? ObjectAnimator)?.cancel()
            ObjectAnimator.ofFloat(
                view, View.ROTATION, 0f, degrees
            ).apply {
                view.tag = this
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
                if (view.isVisible) {
                    return
                }
                pause()
            }
        }

        fun updateOverlayVisibility(
            holder: GalleryViewHolder,
            photoUrl: String,
            setFilter: Set<String>? = null,
            isLastItem: Boolean? = null,
            isPremium: Boolean? = null,
            isPreLastItem: Boolean? = null,
            isRewarded: Boolean = false
        ) = with(holder.binding) {
            // A null filter unlocks every photo; otherwise only URLs contained in the set unlock.
            val shouldUnlock = setFilter == null || setFilter.contains(photoUrl)
            // The timer case needs a last or pre-last item, a non-null premium flag, and either
            // premium or a reward. E.g. isLastItem true, isPremium false and isRewarded true gives
            // true, while isPremium null gives false.
            val shouldShowTimer = (isLastItem == true && isPremium != null && (isPremium || isRewarded)) ||
                    (isPreLastItem == true && isPremium != null && (isPremium || isRewarded))
            // Photos that open tomorrow stay locked until they have been collected
            val crop = shouldUnlock && shouldShowTimer &&
                    !AppPreferences.PreferenceAccessor.getUserLevel().collectedOpenTomorrowPhotoSet.contains(photoUrl)

            // The photo is unlocked and not held for tomorrow. Both ring animators are stopped and
            // the rings and timer hidden before the image is loaded.
            if (shouldUnlock && !crop) {
                (outerRing.tag as? ObjectAnimator)?.cancel()
                (innerRing.tag as? ObjectAnimator)?.cancel()
                outerRing.visibility = View.GONE
                innerRing.visibility = View.GONE
                timerView.visibility = View.GONE
                holder.bindImage(photoUrl) {
                    holder.isOutputImageBlocked.invoke(photoUrl, holder)
                }
            } else {
                // Locked or waiting: the rings turn in opposite directions, the outer one a full
                // turn every 120 s and the inner one every 160 s.
                outerRing.visibility = View.VISIBLE
                innerRing.visibility = View.VISIBLE
                startRotation(outerRing, 120_000, 360f)
                startRotation(innerRing, 160_000, -360f)
                timerView.visibility = View.VISIBLE
                openSoonView.show2()
            }
        }
    }

    /** The overlay update of [updateOverlayVisibility] for this holder, in the adapter's terms. */
    fun updateOverlayVisibility(
        photoUrl: String,
        setFilter: Set<String>? = null,
        lastItem: Boolean? = null,
        timePassed: Boolean? = null,
        preLastItem: Boolean? = null,
        isLocked: Boolean = false
    ) = updateOverlayVisibility(this, photoUrl, setFilter, lastItem, timePassed, preLastItem, isLocked)

    /** Loads the photo through [onAllowed] unless the moderation blocks it; a blocked photo stays empty. */
    fun bindImage(photoUrl: String, onAllowed: () -> Any?) {
        // Clearing Glide's request and the drawable first keeps a recycled cell from showing the
        // previous photo while the gate decides.
        Glide.with(binding.root.context).clear(binding.imageView)
        binding.imageView.setImageDrawable(null)
        binding.root.gateRemoteImage(
            photoUrl,
            { onAllowed() },
            { binding.imageView.setImageDrawable(null) },
            isOutputImageBlocked
        )
    }
}
