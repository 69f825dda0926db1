/*
 * Shows the details dialog on the fragment's activity and passes it a callback that opens the
 * details for the given model.
 */
package app.chat.coroutines

import app.dialogs.DetailsDialogHelper
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

suspend fun showDetailsDialog(
    fragment: ChatFragment,
    model: AlvoRixModel,
) {
    val activity = fragment.requireActivity()
    DetailsDialogHelper.show(activity) { fragment.openDetails(model) }
}
