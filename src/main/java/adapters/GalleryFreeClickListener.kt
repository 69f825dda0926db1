/*
 * Handles a tap on a free gallery photo by choosing one of four outcomes. The choice depends on
 * the item's flags, the user's premium and reward status, and the set of open-tomorrow photos
 * already collected. The branches are checked in order, so a later one runs only when every
 * earlier one failed.
 */
package adapters

import android.util.Log
import android.view.View
import app.ui.callbacks.DualArgDispatcher
import app.ui.callbacks.UnaryDispatcher
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import app.util.AppPreferences
import app.util.showToastOnce

class GalleryFreeClickListener(
    private val item: GalleryItemModel,
    private val isPremium: Boolean,
    private val isRewarded: Boolean,
    private val holder: GalleryViewHolder,
    private val onOpenTomorrowClick: DualArgDispatcher?,
    private val onLockedClick: UnaryDispatcher?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Log.d(
            "tag_time_passed",
            "setFields FREE: " + (((item.lastItem && !isPremium) || (item.preLastItem && !isPremium)))
        )
        // A last or pre-last photo needs premium or a reward. When the user has neither, they only
        // get a toast and no callback runs.
        if (((item.lastItem && !isPremium) || (item.preLastItem && !isPremium)) && !isRewarded) {
            val context = holder.binding.root.context
            val message = holder.binding.root.context.getString(R.string.need_get_premium)
            showToastOnce(context, message)
        } else if (item.openSoon) {
            val context = holder.binding.root.context
            val message = holder.binding.root.context.getString(R.string.stay_tuned)
            showToastOnce(context, message)
        } else if (((item.lastItem && (isPremium || isRewarded)) || (item.preLastItem && (isPremium || isRewarded))) &&
                    !AppPreferences.PreferenceAccessor.getUserLevel().collectedOpenTomorrowPhotoSet.contains(item.imageUrl)
        ) {
            // This is reached only for a last or pre-last photo the user may open but has not
            // collected yet, e.g. a premium user's last photo whose URL is not in the collected
            // set. The adapter position is read at click time, not when the listener was built.
            onOpenTomorrowClick?.invoke(item.imageUrl, holder.adapterPosition)
        } else {
            // Every remaining case goes to the locked handler, including a last or pre-last photo
            // that is already collected.
            onLockedClick?.invoke(item.imageUrl)
        }
    }
}
