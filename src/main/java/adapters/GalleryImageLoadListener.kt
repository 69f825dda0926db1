/*
 * Loads a gallery photo with Glide and hides the holder's loading indicator and placeholder once
 * the image arrives. The instance serves as the loader, through its no-argument function, and as
 * the request listener it attaches to its own request.
 */
package adapters

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel

class GalleryImageLoadListener(
    private val holder: GalleryViewHolder,
    private val item: GalleryItemModel? = null
) : RequestListener<Drawable>, () -> Unit {
    /** Loads [item]'s photo into the holder with this listener. */
    override fun invoke() {
        // Without an item there is nothing to load, so the call returns without starting a
        // request.
        val imageUrl = item?.imageUrl ?: return
        Glide.with(holder.binding.root.context).load(imageUrl).listener(this).into(holder.binding.imageView)
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.loadingIndicator.visibility = View.GONE
        holder.binding.placeholderView.visibility = View.GONE
        // Returning false lets Glide still put the drawable into the image view itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the indicator and placeholder are left as they are, and false leaves Glide's
        // own failure handling in place.
        return false
    }
}
