/*
 * Bundles two deferred actions into one Function0 chosen by caseId: case 0 opens the character
 * info sheet from chat, and every other case opens an input stream for an image Uri.
 */
package app.chat.coroutines

import android.content.ContentResolver
import androidx.core.os.bundleOf
import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.telriro.moderation.ImageSource
import java.io.IOException

internal class DispatchSupplier(
    private val caseId: Int,
    private val first: Any,
    private val second: Any
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseId) {
            // Here first must be a ChatFragment and second an AlvoRixModel; the model goes into
            // the bundle with isFromChat set to true.
            0 -> { val model: AlvoRixModel = second as AlvoRixModel
                val fragment: ChatFragment = first as ChatFragment
                val params: Array<Pair<String, Any>> = arrayOf(
                    "character" to model,
                    "isFromChat" to true,
                )
                val destResId: Int = R.id.action_chatFragment_to_characterInfoBottomSheetFragment
                fragment.findNavController().navigate(
                    destResId,
                    bundleOf(*params),
                )
                Unit
            }
            else -> { val source: ImageSource.OfUri = second as ImageSource.OfUri
                val contentResolver: ContentResolver = first as ContentResolver
                // A null stream from the resolver becomes an IOException; the caller must close
                // the returned stream.
                contentResolver.openInputStream(source.uri) ?: throw IOException("stream unavailable")
            }
        }
}
