package adapters

import android.graphics.drawable.Drawable
import android.view.View
import g5.a_2
import i5.p_2
import y5.g_2
import z5.h_2

/**
 * b hides just the loading indicator and placeholder, leaving overlays and badges untouched; j
 * does nothing.
 */
class GalleryImageLoadListener(private val holder: GalleryViewHolder) : g_2<Drawable> {
    override fun b(
        resource: Drawable?,
        model: Any,
        target: h_2<Drawable?>?,
        dataSource: a_2
    ) {
        holder.binding.loadingIndicator.visibility = View.GONE
        holder.binding.placeholderView.visibility = View.GONE
    }

    override fun j(
        e: p_2?,
        target: h_2<Drawable?>
    ) {
    }
}
