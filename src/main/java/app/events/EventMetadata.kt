/*
 * Session id, timestamp and extra string key-value pairs attached to an event.
 */
package app.events

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
