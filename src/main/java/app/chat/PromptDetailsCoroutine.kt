/*
 * Shows a loading dialog on the fragment's activity and gives it an OpenDetailsAction with mode 0
 * as the follow-up, so that action navigates without checking premium status again.
 */
package app.chat

import app.dialog.LoadingDialog
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope

class PromptDetailsCoroutine(
    val fragment: ChatFragment,
    val character: AlvoRixModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Show loading popup then open the character details
        val activity = fragment.requireActivity()
        LoadingDialog.showLoadingThen(activity, OpenDetailsAction(fragment, character, 0))
    }
}
