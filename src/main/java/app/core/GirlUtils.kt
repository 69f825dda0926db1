/*
 * Holds a fallback AlvoRixModel and two blocking helpers. collectFirst reads a value the
 * SharedFlow has already replayed without waiting for a new emission. isUrlReachable probes a URL
 * with a HEAD request. Both block the calling thread until they finish, so callers keep them off
 * the main thread.
 */
package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL

object GirlUtils {

    val defaultGirl = AlvoRixModel(
        999,
        "https://media.example/appromantic/1/ava1.jpg",
        "https://media.example/appromantic/1/",
        false,
        "Vivy",
        flirty = 5,
        emotional = 5,
        optimistic = 5,
        gentle = 5
    )

    // Блокирующе берёт первое значение, если в кэше повтора что-то есть
    fun <T> SharedFlow<T>.collectFirst(): T? {
        var result: T? = null
        runBlocking(Dispatchers.Default) {
            // Without this check first() would suspend until a new emission and block the thread
            // indefinitely; otherwise first() returns the oldest replayed value.
            result = if (this@collectFirst.replayCache.isEmpty()) {
                null
            } else {
                this@collectFirst.first()
            }
        }
        return result
    }

    fun isUrlReachable(imageUrl: String): Boolean {
        return try {
            val connection = URL(imageUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10000
            connection.connect()
            val responseCode = connection.responseCode
            // Redirects such as 302 count as reachable, 404 does not, and any exception, including
            // a malformed URL or timeout, gives false.
            responseCode in 200..399
        } catch (e: Exception) {
            false
        }
    }

}
