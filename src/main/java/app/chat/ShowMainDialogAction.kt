/*
 * Sends a ChatNavigationEvent with true and the stored position through navigationMain, but does
 * nothing while the view model reports loading.
 */
package app.chat

import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class ShowMainDialogAction(
    val fragment: ChatFragment,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.getViewModel()
        if (!viewModel.isLoading) {
            fragment.navigationMain(ChatNavigationEvent(true, position))
        }
    }
}
