package adapters

import android.view.View
import app.ui.callbacks.DualArgDispatcher
import app.ui.callbacks.GalleryImageChangedHandler
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel

/**
 * The collect button of a gallery row: a level photo goes to [onLevelCollect], one of the last two
 * (open-tomorrow) photos to [onOpenTomorrowCollect] once its time has passed or the gallery is
 * locked; both get the photo URL and the row position.
 */
class GalleryPhotoClickListener(
    private val holder: GalleryViewHolder,
    private val item: GalleryItemModel,
    private val timePassed: Boolean,
    private val isLocked: Boolean,
    private val onOpenTomorrowCollect: DualArgDispatcher?,
    private val onLevelCollect: GalleryImageChangedHandler?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (item.type == GalleryItemModel.ImageType.LEVEL_ACHIEVED) {
            onLevelCollect?.invoke(item.imageUrl, holder.adapterPosition)
        } else if ((item.lastItem || item.preLastItem) && (timePassed || isLocked)) {
            onOpenTomorrowCollect?.invoke(item.imageUrl, holder.adapterPosition)
        }
    }
}
