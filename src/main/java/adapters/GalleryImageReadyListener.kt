package adapters

import android.graphics.drawable.Drawable
import android.view.View
import g5.a_2
import i5.p_2
import y5.g_2
import z5.h_2

/**
 * Unlike GalleryImageLoadListener, b leaves only imageView visible, hiding every overlay, badge,
 * lock, level and video view; j is empty, so the earlier state stays when it runs.
 */
class GalleryImageReadyListener(private val holder: GalleryViewHolder) : g_2<Drawable> {
    override fun b(
        resource: Drawable?,
        model: Any,
        target: h_2<Drawable?>,
        dataSource: a_2
    ) {
        holder.binding.loadingIndicator.visibility = View.GONE
        holder.binding.placeholderView.visibility = View.GONE
        holder.binding.lockedOverlay.visibility = View.GONE
        holder.binding.unlockedOverlay.visibility = View.GONE
        holder.binding.imageView.visibility = View.VISIBLE
        holder.binding.premiumBadge.visibility = View.GONE
        holder.binding.freeBadge.visibility = View.GONE
        holder.binding.levelView.visibility = View.GONE
        holder.binding.rewardBadge.visibility = View.GONE
        holder.binding.openSoonView.visibility = View.GONE
        holder.binding.lockIcon.visibility = View.GONE
        holder.binding.videoView.visibility = View.GONE
    }

    override fun j(
        e: p_2?,
        target: h_2<Drawable?>
    ) {
    }
}
