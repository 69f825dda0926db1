/*
 * Handles a tap on a level-gated gallery photo. Below the required level it shows a toast naming
 * that level. At or above it, the unlock callback runs unless the photo is already in the
 * collected awards set, and otherwise onLocked receives the URL.
 */
package app.gallery2

import android.view.View
import analytics.AnalyticsLogger
import app.util.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel

class LevelLockClickListener(
    val userLevel: Int?,
    val item: GalleryItemModel,
    val holder: GalleryViewHolder,
    val onUnlocked: ((String, Int) -> Unit)?,
    val onLocked: ((String) -> Unit)?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null user level or a null item level ignores the tap entirely.
        val userLevel = userLevel ?: return
        val itemLevel = item.level ?: return
        // Example: userLevel 3 and itemLevel 5 shows the toast with 5; userLevel 5 moves on to the
        // collected-awards check.
        if (userLevel < itemLevel) {
            showToastOnce(holder.binding.root.context, holder.binding.root.context.getString(
                    R.string.open_at_level_toast,
                    itemLevel.toString(),
                ), )
        } else if (
            userLevel >= itemLevel &&
            !AnalyticsLogger.getUserData().collectedAwardsPhotoSet.contains(item.imageUrl)
        ) {
            onUnlocked?.invoke(item.imageUrl, holder.getItemPosition())
        } else {
            onLocked?.invoke(item.imageUrl)
        }
    }
}
