package app.handlers

import android.util.Log
import app.events.ModerationListener
import com.telriro.moderation.AnalyticsEvent

/**
 * Receives the moderation analytics events (capability, ready, verdict, failure) and writes each
 * with its payload to the log. [kind] is the listener variant App asks for.
 */
class ModerationHandler(val kind: Int) : ModerationListener {
    override fun onEvent(event: AnalyticsEvent) {
        Log.i("Moderation", "${event.eventName} ${event.payload} (kind $kind)")
    }
}
