// Stand-in for the premium-helper SDK (never published): its analytics, written to the log.
package com.telriro.premiumhelper.analytics

import android.os.Bundle
import android.util.Log

class Analytics {
    /**
     * Callers reach this same object under the names `a` and `analytics`.
     */
    @JvmField
    val a: Analytics = this

    val analytics: Analytics
        get() = this

    @JvmField
    val userProperties = UserProperties()

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "event $name ${params ?: ""}")
    }

    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.i(TAG, "event $name $params")
    }

    class UserProperties {
        private val values: MutableMap<String, Any?> = LinkedHashMap()

        fun set(name: String, value: Any?) {
            values[name] = value
            Log.i(TAG, "user property $name=$value")
        }

        fun get(name: String): Any? = values[name]
    }

    private companion object {
        const val TAG = "PremiumHelper"
    }
}
