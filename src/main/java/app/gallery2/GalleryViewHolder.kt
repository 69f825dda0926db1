/*
 * Binds one gallery cell in one of two states: uncollected, with two counter-rotating images and a
 * collect button, or collected, with the photo loaded through Glide. Rotation animators are kept
 * in a companion WeakHashMap keyed by ImageView and shared by all holders. Because of this,
 * rebinding a recycled view cancels its earlier animator instead of stacking a new one. bindItem
 * also reads the collected open-tomorrow set from AnalyticsLogger user data, so the state shown
 * depends on that set as well as on the arguments.
 */
package app.gallery2

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import java.util.WeakHashMap
import analytics.AnalyticsLogger
import app.ui.binding.ItemGalleryBinding
import app.ui.recycler.ItemViewHolder
import com.bumptech.glide.Glide
import app.util.show2
import com.tordavan.chatgirlfriend.R

class GalleryViewHolder(val binding: ItemGalleryBinding) : ItemViewHolder(binding.root) {

    companion object {
        const val ITEM_VIEW_TYPE = 0

        /**
         * Weak keys let an entry drop out once its view is no longer referenced anywhere else.
         */
        private val rotateAnimators = WeakHashMap<ImageView, ObjectAnimator>()

        @JvmStatic
        fun rotateView(view: ImageView, duration: Long, angle: Float) {
            // Cancels first so a view never has two animators driving ROTATION at once.
            rotateAnimators.remove(view)?.cancel()
            val objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, angle).apply {
                this.duration = duration
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            objectAnimator.start()
            rotateAnimators[view] = objectAnimator
            // Hidden views get an animator that is started and then paused; only the visibility at
            // the time of this call is checked.
            if (view.visibility != View.VISIBLE) objectAnimator.pause()
        }

        @JvmStatic
        fun bindItem(
            holder: GalleryViewHolder,
            imageUrl: String,
            collectedPhotoSet: Set<String>? = null,
            lastItem: Boolean? = null,
            hasSubscription: Boolean? = null,
            preLastItem: Boolean? = null,
            hasPremium: Boolean = false,
        ) {
            // The uncollected state applies when the URL is missing from a non-null
            // collectedPhotoSet, or when a last or second-to-last item is open through
            // subscription or premium but not yet in the open-tomorrow set. A null flag disables
            // its clause. Example: collectedPhotoSet null, lastItem true, hasSubscription false,
            // hasPremium true and URL not collected gives the spinning state.
            val binding = holder.binding
            // Photo not collected yet: show the spinning collect state
            if (
                collectedPhotoSet != null && !collectedPhotoSet.contains(imageUrl) ||
                lastItem != null && hasSubscription != null &&
                lastItem && (hasSubscription || hasPremium) &&
                !AnalyticsLogger.getUserData().collectedOpenTomorrowPhotoSet.contains(imageUrl) ||
                preLastItem != null && hasSubscription != null &&
                preLastItem && (hasSubscription || hasPremium) &&
                !AnalyticsLogger.getUserData().collectedOpenTomorrowPhotoSet.contains(imageUrl)
            ) {
                binding.image1.visibility = View.VISIBLE
                binding.image2.visibility = View.VISIBLE
                // The two images spin in opposite directions at different periods, 120 s and 160 s
                // per turn.
                rotateView(binding.image1, 120000L, 360f)
                rotateView(binding.image2, 160000L, -360f)
                binding.collectButton.visibility = View.VISIBLE
                binding.ivCharGalleryItemBlurred.show2()
            } else {
                // Removes and cancels any animator left over from an earlier bind of this recycled
                // view before hiding it.
                rotateAnimators.remove(binding.image1)?.cancel()
                rotateAnimators.remove(binding.image2)?.cancel()
                binding.image1.visibility = View.GONE
                binding.image2.visibility = View.GONE
                binding.collectButton.visibility = View.GONE

                // Requests the image from Glide at an override size of 512 by 512.
                Glide.with(binding.root.context)
                    .load(imageUrl)
                    .override(512, 512)
                    .k(R.drawable.gallery_blur_gradient)
                    .C(GalleryBlurListener(holder, 1))
                    .into(binding.ivCharGallery)
            }
        }
    }
}
