package app.loading

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener of a list item's image ([kind] 2: a gift of the gifts screen). A failed load is
 * logged; Glide then shows the placeholder. Both answers are false, so Glide sets the image itself.
 */
class ImageRequestListener(private val item: Any?, private val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        Log.w("ImageRequestListener", "image $model of item kind $kind did not load", e)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean = false
}
