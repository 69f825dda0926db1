package app.newmain.actions

import app.newmain.NewMainViewModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Also the coroutine body that Java callers hand to launch: invoke runs [run] on the launch's
 * continuation.
 */
class DeleteChatAction(
    private val viewModel: NewMainViewModel,
    private val model: AlvoRixModel
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    suspend fun run() {
        // Only the chat with this model's id is deleted; the character stays.
        viewModel.chatUseCase.deleteMessage(model.id)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)
}
