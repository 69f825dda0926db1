package app.progress

import app.response.ChatEvent
import app.response.ErrorEvent
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.flow.MutableStateFlow

class ErrorReportListener(
    val owner: ChatHistoryRepository,
    val flow: MutableStateFlow<ChatEvent>,
) : OnFailureListener {
    /**
     * The message, or "Empty message" when it is null, goes to owner.db's "errors" under a
     * generated id. A new ErrorEvent is then published.
     */
    override fun onFailure(exception: Exception) {
        val error = "errors"
        val mes = exception.message ?: "Empty message"
        val map = mutableMapOf("error" to mes)
        owner.db.collection(error)
            .document()
            .set(map)
        flow.value = ErrorEvent()
    }
}
