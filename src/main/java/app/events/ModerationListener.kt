package app.events

import com.telriro.moderation.AnalyticsEvent

/**
 * Receives the analytics events the moderation service emits.
 */
fun interface ModerationListener {
    fun onEvent(event: AnalyticsEvent)
}
