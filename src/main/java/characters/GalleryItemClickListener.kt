/*
 * Routes a tap on a gallery image. Closed or upcoming items only show a toast, and any other item
 * passes its imageUrl to onImageClick.
 */
package characters

import android.util.Log
import android.view.View
import app.util.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import adapters.GalleryViewHolder

class GalleryItemClickListener(
    private val item: GalleryItemModel,
    private val isUnlocked: Boolean,
    private val holder: GalleryViewHolder,
    private val onImageClick: ((String) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The last two items stay closed until the next day unless unlocked
        val closedUntilTomorrow = item.lastItem && !isUnlocked || item.preLastItem && !isUnlocked
        Log.d("tag_time_passed", "setFields FREE_AFTER_REWARD: $closedUntilTomorrow")
        if (closedUntilTomorrow) {
            val ctx = holder.binding.root.context
            val msg = holder.binding.root.context.getString(R.string.open_tomorrow_toast)
            showToastOnce(ctx, msg)
        } else if (item.openSoon) {
            val ctx = holder.binding.root.context
            val msg = holder.binding.root.context.getString(R.string.expect_something_new_toast)
            showToastOnce(ctx, msg)
        } else if (onImageClick != null) {
            onImageClick.invoke(item.imageUrl)
        }
    }
}
