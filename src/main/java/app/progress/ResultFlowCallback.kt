package app.progress

import app.response.ChatEvent
import app.response.Success
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Success callback of the chat callable: publishes the callable's reply text as [Success] on
 * [flow]. [kind] tells the callers' variants apart; every kind publishes the same way.
 */
class ResultFlowCallback(
    val flow: MutableStateFlow<ChatEvent>,
    val kind: Int
) : (HttpsCallableResult) -> Unit {

    override fun invoke(result: HttpsCallableResult) {
        flow.value = Success(result.data?.toString() ?: "")
    }
}
