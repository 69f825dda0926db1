/*
 * Handles a tap on a photo freed by a reward. A last or pre-last photo still needs premium, a
 * photo marked open soon shows a stay-tuned toast, and any other photo goes to the locked handler.
 */
package adapters

import android.util.Log
import android.view.View
import app.ui.callbacks.UnaryDispatcher
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import app.util.showToastOnce

class GalleryRewardClickListener(
    private val item: GalleryItemModel,
    private val isPremium: Boolean,
    private val holder: GalleryViewHolder,
    private val onLockedClick: UnaryDispatcher?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Log.d(
            "tag_time_passed",
            "setFields FREE_AFTER_REWARD: " + (((item.lastItem && !isPremium) || (item.preLastItem && !isPremium)))
        )

        // Unlike the free-photo listener, a reward does not lift this check; only premium does.
        if ((item.lastItem && !isPremium) || (item.preLastItem && !isPremium)) {
            val context = holder.binding.root.context
            val message = holder.binding.root.context.getString(R.string.need_get_premium)
            showToastOnce(context, message)
        } else if (item.openSoon) {
            val context = holder.binding.root.context
            val message = holder.binding.root.context.getString(R.string.stay_tuned)
            showToastOnce(context, message)
        } else {
            // Reached only for photos that passed both the premium check and the open-soon check.
            onLockedClick?.invoke(item.imageUrl)
        }
    }
}
