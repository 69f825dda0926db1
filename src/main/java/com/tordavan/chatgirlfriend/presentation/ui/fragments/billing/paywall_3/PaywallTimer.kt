package com.tordavan.chatgirlfriend.presentation.ui.fragments.billing.paywall_3

import android.os.SystemClock

/**
 * How long the paywall has been on screen: it counts only while running (the screen resumed).
 */
class PaywallTimer {
    private var startedAt = 0L
    var shownMillis = 0L
        private set

    fun setRunning(running: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (running && startedAt == 0L) {
            startedAt = now
        } else if (!running && startedAt != 0L) {
            shownMillis += now - startedAt
            startedAt = 0L
        }
    }
}
