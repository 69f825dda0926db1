/*
 * Runs one of two chat-screen callbacks, chosen by kind. Kind 0 takes a message and launches
 * HideMessageContinuation in the view model's scope, passing a callback that hands its result to
 * DispatchResultFunction with kind 0. Any other kind takes a message list, gives it to the adapter
 * and shows the restriction text through showToastOnce.
 */
package app.chat.coroutines

import androidx.lifecycle.viewModelScope
import app.config.showToastOnce
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.launch

class ChatUpdateFunction(@JvmField val fragment: ChatFragment, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val dismiss = p1 as MessageModel
                val fragmentC = fragment
                val viewModel = fragmentC.viewModel
                viewModel.viewModelScope.launch {
                    HideMessageContinuation(
                        viewModel,
                        { DispatchResultFunction(fragmentC, 0)(it) },
                        dismiss
                    ).run()
                }
            }
            else -> {
                // Only the List type is checked at runtime; the element type is not.
                val messageList = p1 as List<MessageModel>
                val fc = fragment
                fc.adapter.submitVisibleMessages(messageList)
                showToastOnce(fc.requireContext(), fc.getString(R.string.tvRestrict))
            }
        }
    }
}
