/*
 * A coroutine block that stores the chosen character on the fragment's view model, then launches
 * ChatStartCoroutine in the view model's scope. It hands that coroutine a mode-0
 * ChatFragmentCallback, so the started chat's messages reach the adapter and the message loop is
 * started.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GirlSelectionCoroutine(
    private val fragment: ChatFragment,
    private val girl: AlvoRixModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.let { vm ->
            vm.character = girl
            vm.viewModelScope.launch(
                block = ChatStartCoroutine(
                    vm,
                    girl,
                    false,
                    ChatFragmentCallback(fragment, 0),
                ),
            )
        }
    }
}
