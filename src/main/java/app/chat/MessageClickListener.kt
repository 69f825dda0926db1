/*
 * Hands a clicked message to the optional callback: types 0 to 3 pass the whole MessageModel, any
 * other type passes only its imageUrl and skips the call when that is null.
 */
package app.chat

import android.view.View
import com.tordavan.chatgirlfriend.domain.models.MessageModel

class MessageClickListener(
    private val message: MessageModel,
    private val onClick: ((Any?) -> Unit)?,
    private val type: Int
) : View.OnClickListener {

    /**
     * Same listener with the first two parameters swapped.
     */
    constructor(onClick: ((Any?) -> Unit)?, message: MessageModel, type: Int) : this(message, onClick, type)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                onClick?.invoke(message)
            }
            1 -> {
                onClick?.invoke(message)
            }
            2 -> {
                onClick?.invoke(message)
            }
            3 -> {
                onClick?.invoke(message)
            }
            else ->  {
                message.imageUrl?.let { imageUrl ->
                    onClick?.invoke(imageUrl)
                }
            }
        }
    }
}
