/*
 * Glide request listener that, once a photo has loaded, makes the image view visible and hides the
 * listed indicators, overlays, badges, timer-related views and the video view in the holder.
 */
package adapters

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
class GalleryImageReadyListener(private val holder: GalleryViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.loadingIndicator.visibility = View.GONE
        holder.binding.placeholderView.visibility = View.GONE
        holder.binding.lockedOverlay.visibility = View.GONE
        holder.binding.unlockedOverlay.visibility = View.GONE
        // The image view is the only view this listener makes visible. The others are hidden
        // whatever state an earlier bind left them in.
        holder.binding.imageView.visibility = View.VISIBLE
        holder.binding.premiumBadge.visibility = View.GONE
        holder.binding.freeBadge.visibility = View.GONE
        holder.binding.levelView.visibility = View.GONE
        holder.binding.rewardBadge.visibility = View.GONE
        holder.binding.openSoonView.visibility = View.GONE
        holder.binding.lockIcon.visibility = View.GONE
        holder.binding.videoView.visibility = View.GONE
        // False lets Glide go on and set the drawable into its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // A failed load touches no view, so the loading indicator and placeholder keep whatever
        // visibility they had.
        return false
    }
}
