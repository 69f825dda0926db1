/*
 * Streams a chat completion from the remote chat API as server-sent events, with one retry.
 * sendMessage filters the conversation, builds the POST through createRequest and opens an event
 * source whose chunks are appended to one StringBuilder, passing the whole text so far to onEvent.
 * A 3-second timer or a chunk that fails to decode hands the same Request and builder to
 * secondRequest, which has its own 4-second timer. An AtomicBoolean lets the first stream's
 * finish, failure, decode-error and timeout paths settle only once. Errors are written to a
 * Firestore collection.
 */
package com.tordavan.chatgirlfriend.data.network

import analytics.AnalyticsLogger
import app.core.RemoteConfig
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.data.network.models.AiResponseDto
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import mapping.MessageMapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import util.FilterLists
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.TimerTask
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * The mapper is stored but not read in this class; db receives error logs, and application
 * supplies the telephony service and the country list used when choosing a key.
 */
class ChatCommunication(
    private val messageMapper: MessageMapper,
    private val db:       FirebaseFirestore,
    private val application: Application
) {

    /**
     * ignoreUnknownKeys lets each streamed chunk carry fields that ChatCompletionDelta does not
     * declare without failing to decode.
     */
    private val json   = Json { ignoreUnknownKeys = true }
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()
    /**
     * Built on first use and shares the client above, so streams use the same timeouts.
     */
    private val factory by lazy { EventSources.createFactory(client) }

    /**
     * Milliseconds passed to Timer.schedule as a one-shot delay.
     */
    private val firstTimeoutDuration = 3000L
    private var firstTimeoutTimer: Timer? = null

    private val secondTimeoutDuration = 4000L
    private var secondTimeoutTimer: Timer? = null

    companion object {
        private val mediaType = "application/json; charset=utf-8".toMediaType()
        private const val ERRORS_COLLECTION_NAME = "errors"
        private const val baseUrl = "https://api.openai.com/v1/chat/completions"
    }

    /**
     * onEvent always gets the full text so far, not the new piece: chunks "Hi" then " there" give
     * onEvent("Hi") and then onEvent("Hi there"). onError's first argument echoes isFirstKey, and
     * its second is true only when the second request times out.
     */
    fun sendMessage(
        isFirstKey: Boolean,
        messages: List<MessageModel>,
        onError: (Boolean, Boolean) -> Unit,
        onEvent: (String) -> Unit,
        onCompletion: () -> Unit,
    ) {

        if (!isFirstKey) {
            val bundle = Bundle().apply {
                putInt("item", 1)
            }
            AnalyticsLogger.getInstance().logEvent(bundle, "used_reserved_key")
        }

        // Emptiness of this builder is how the timers tell whether any text has arrived.
        val stringBuilderForApiResponse = StringBuilder()
        val firstStreamDone = AtomicBoolean(false)

        val firstTimer = Timer().also { firstTimeoutTimer = it }

        // Moderated messages are dropped first, then the rest are tagged User or Assistant and any
        // message that matches a banned word or has no content is left out.
        val request =
            createRequest(
                messages
                    .filter { !it.isModeratedMessage }
                    .map { ChatMessage(it.message, if (it.sentByUser) ChatRole.User else ChatRole.Assistant) }
                    .filter { !containsAnyWord(it.content, FilterLists.bannedWords()) }
                    .filter { it.content.isNotEmpty() },
                isFirstKey,
                true
            )

        val eventSource =
            factory.newEventSource(request, object : EventSourceListener() {
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    // "[DONE]" ends the stream; setting the flag here keeps the timer from
                    // starting a retry later.
                    if (data == "[DONE]") {
                        firstStreamDone.set(true)
                        onCompletion()
                        eventSource.cancel()
                        return
                    }
                    if (data.isEmpty()) return
                    try {
                        val chatCompletionDelta = json.decodeFromString<ChatCompletionDelta>(data)
                        // Chunks without content are skipped; an empty choices list makes first()
                        // throw, which falls into the catch below.
                        if (chatCompletionDelta.choices.first().delta.content != null) {
                            stringBuilderForApiResponse.append(chatCompletionDelta.choices.first().delta.content ?: "")
                            onEvent(stringBuilderForApiResponse.toString())
                        }
                    } catch (e: Exception) {
                        sendErrorToFireStore("catch " + e.message)
                        // Only the first caller to flip the flag goes on, so a decode failure and
                        // the timer cannot both start a second request.
                        if (!firstStreamDone.compareAndSet(false, true)) return
                        onError(isFirstKey, false)
                        eventSource.cancel()
                        // A decode failure cancels this stream and sends the same request again.
                        // The retry produces a new answer, so the text received so far is dropped.
                        stringBuilderForApiResponse.setLength(0)
                        secondRequest(isFirstKey, request, stringBuilderForApiResponse, onEvent, onCompletion, onError)
                    }
                }

                // A failure before any text arrives does nothing here and leaves the retry to the
                // timer.
                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    // A stream that breaks after text has arrived is reported as an error.
                    if (stringBuilderForApiResponse.isNotEmpty() && firstStreamDone.compareAndSet(false, true)) {
                        onError(isFirstKey, false)
                    }
                }
            })

        // Retry once if nothing has arrived before the first timeout
        firstTimer.schedule(object : TimerTask() {
            override fun run() {
                // Both conditions must hold: with no text yet and the flag still false, the stream
                // is cancelled and the retry starts.
                if (stringBuilderForApiResponse.isEmpty() && firstStreamDone.compareAndSet(false, true)) {
                    eventSource.cancel()
                    secondRequest(isFirstKey, request, stringBuilderForApiResponse, onEvent, onCompletion, onError)
                }
                // Cancelling ends the Timer's background thread after its single run.
                firstTimer.cancel()
            }
        }, firstTimeoutDuration)
    }

    /**
     * Reuses the first call's Request and builder and has no done flag, so completion, decode
     * errors and the timeout each act on their own.
     */
    private fun secondRequest(
        isFirstKey: Boolean,
        request: Request,
        stringBuilderForApiResponse: StringBuilder,
        onEvent: (String) -> Unit,
        onCompletion: () -> Unit = {},
        onError: (Boolean, Boolean) -> Unit
    ) {
        val secondTimer = Timer().also { secondTimeoutTimer = it }
        val secondEventSource =
            factory.newEventSource(request, object : EventSourceListener() {
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    if (data == "[DONE]") {
                        onCompletion()
                        eventSource.cancel()
                        return
                    }
                    if (data.isEmpty()) return
                    try {
                        val chatCompletionDelta = json.decodeFromString<ChatCompletionDelta>(data)
                        // Unlike the first stream, a chunk with null content still appends "" and
                        // still calls onEvent with the unchanged text.
                        stringBuilderForApiResponse.append(chatCompletionDelta.choices.first().delta.content ?: "")
                        onEvent(stringBuilderForApiResponse.toString())
                    } catch (e: Exception) {
                        sendErrorToFireStore("catch " + e.message)
                        onError(isFirstKey, false)
                        eventSource.cancel()
                    }
                }
            })

        secondTimer.schedule(object : TimerTask() {
            override fun run() {
                // The builder is empty when this stream starts, so this fires only if the retry
                // produced no text within 4 seconds.
                if (stringBuilderForApiResponse.isEmpty()) {
                    sendErrorToFireStore("Timeout2")
                    onError(isFirstKey, true)
                    secondEventSource.cancel()
                }
                secondTimer.cancel()
            }
        }, secondTimeoutDuration)
    }

    /**
     * The body is the JSON of ChatRequest with fixed sampling settings; the key and header are
     * added before build().
     */
    private fun createRequest(messages: List<ChatMessage>, isFirstKey: Boolean, stream: Boolean = false) =
        Request.Builder()
            .run {
                url(baseUrl)
                post(
                    json.encodeToString(
                        ChatRequest(
                            model = "gpt-3.5-turbo",
                            messages = messages,
                            temperature = 1.0,
                            max_tokens = 120,
                            stream = stream,
                            top_p = 0.5,
                            frequency_penalty = 1.0,
                        )
                    ).toRequestBody(mediaType)
                )
                val manager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val free_countries = FilterLists.poorCountries(application)
                // The SIM country code is uppercased before it is looked up in the country list.
                val code = manager.simCountryIso.uppercase()

                // Countries from the list get the "POOR" variant of the selected key
                val key =
                    if (isFirstKey)
                        // Example: isFirstKey false and a listed country selects
                        // "KEY_OPEN_AI_V4_POOR_2".
                        if (code in free_countries) "KEY_OPEN_AI_V4_POOR" else "KEY_OPEN_AI_V4"
                    else
                        if (code in free_countries) "KEY_OPEN_AI_V4_POOR_2" else "KEY_OPEN_AI_V4_2"

                // Remote value first, bundled default when it is blank or unavailable
                val apiKey =
                    try { FirebaseRemoteConfig.getInstance().getString(key)
                        .ifBlank { RemoteConfig.configValues[key] as String }
                    } catch (e: IllegalStateException){ RemoteConfig.configValues[key] as String }
                // The value is sent exactly as the config holds it, with nothing added in front.
                addHeader("Authorization", apiKey)
            }
            .build()


    /**
     * Returns true if any listed word appears as a whole word, ignoring case. Example: words cat
     * and dog build \b(cat|dog)\b, which matches "Dog!" but not "dogma". The pattern is rebuilt on
     * every call.
     */
    private fun containsAnyWord(
        text: String,
        words: List<String>
    ): Boolean {
        val regex = "\\b(${words.joinToString("|")})\\b"
        val pattern = Regex(regex, RegexOption.IGNORE_CASE)
        return pattern.containsMatchIn(text)
    }

    private fun sendErrorToFireStore(error: String) {
        val errorData = mutableMapOf("error" to error)
        // Each error gets its own generated document id.
        db.collection(ERRORS_COLLECTION_NAME).document().set(errorData)
    }

    /**
     * Returns null for null or blank input and for any failure while parsing, including a missing
     * first choice.
     */
    private fun extractCompletionText(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        return try {
            // First line of the stream, without its "data: " prefix
            val data = raw
                .trim()
                .split("\n")[0]
                .removeRange(0..5)
            Gson()
                .fromJson(data, AiResponseDto::class.java)
                .choices[0].delta?.content
        } catch (e: Exception) {
            return null
        }
    }

}
