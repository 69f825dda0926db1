/*
 * Handles a tap on a level-gated gallery photo by comparing the user's level with the photo's
 * required level. It then either shows a toast or passes the photo URL to one of two callbacks.
 */
package adapters

import android.view.View
import app.ui.callbacks.GalleryImageChangedHandler
import app.ui.callbacks.UnaryDispatcher
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import app.util.AppPreferences
import app.util.showToastOnce

class GalleryLevelClickListener(
    private val level: Int?,
    private val item: GalleryItemModel,
    private val holder: GalleryViewHolder,
    private val onItemClick: GalleryImageChangedHandler?,
    private val onLockedClick: UnaryDispatcher?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If either level is null the tap is ignored entirely.
        val userLevel = level ?: return
        val itemLevel = item.level ?: return

        // E.g. user level 2 and item level 5 shows the need-level toast with 5.
        if (userLevel < itemLevel) {
            val context = holder.binding.root.context
            val message = holder.binding.root.context.getString(R.string.need_get_level, item.level.toString())
            showToastOnce(context, message)
        } else {
            // The level test repeats the outer else, so only the collected awards set decides. An
            // uncollected photo goes to onItemClick; a collected one falls through to
            // onLockedClick.
            if (userLevel >= itemLevel &&
                !AppPreferences.PreferenceAccessor.getUserLevel().collectedAwardsPhotoSet.contains(item.imageUrl)
            ) {
                onItemClick?.invoke(item.imageUrl, holder.adapterPosition)
                return
            }
            onLockedClick?.invoke(item.imageUrl)
        }
    }
}
