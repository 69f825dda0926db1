package adapters

import android.view.View
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel

/**
 * A tap on a chat photo passes its URL to [onChatPhotoClick]; [kind] is 0, the only chat-photo
 * action.
 */
class GalleryChatPhotoClickListener(
    private val kind: Int,
    private val onChatPhotoClick: ((String) -> Unit)?,
    private val item: GalleryItemModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) onChatPhotoClick?.invoke(item.imageUrl)
    }
}
