/*
 * Turns purchase results or callable-function replies into states on a shared flow. Kind 0 maps
 * the Caltalia purchase outcome to a failure or loading state. Every other kind extracts the first
 * chat choice's text and publishes it as Success.
 */
package app.progress

import app.response.FailureResult
import app.response.LoadingState
import app.response.Success
import com.caltalia.sdk.CaltaliaPurchaseResult
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.domain.models.OpenAIChatFirebaseResponse
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.firebase.functions.HttpsCallableResult

/**
 * kind picks how the argument is read: 0 expects an CaltaliaPurchaseResult, any other value an HttpsCallableResult.
 * A mismatched argument throws ClassCastException.
 */
class PurchaseResultHandler(
    val flow: MutableStateFlow<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as CaltaliaPurchaseResult
                // The checks run in order, so an active subscription wins over an error. Only the
                // first matching branch writes.
                if (result.subscription?.isActive() == true) {
                    flow.value = FailureResult(null)
                } else if (result.error != null) {
                    flow.value = LoadingState(result.error?.billingResponseCode())
                } else if (result.purchase?.isAcknowledged == false) {
                    flow.value =
                        LoadingState(result.error?.billingResponseCode())
                }
            }
            else -> {
                // Gson serializes the result data and parses the JSON back into OpenAIChatFirebaseResponse.
                val message = Gson().toJson((p1 as HttpsCallableResult).data)
                // The round trip turns the loosely typed callable data into the typed response
                // model.
                val openAIChatResponse =
                    Gson().fromJson(message, OpenAIChatFirebaseResponse::class.java)
                // A missing choice, message or content yields an empty string, so Success here
                // never carries null.
                val textResponse = openAIChatResponse.choices.firstOrNull()?.message?.content.orEmpty()
                flow.value = Success(textResponse)
            }
        }
    }
}
