// Stand-in for the premium-helper SDK (never published): its stored state (purchase flag, rate-us
// result, settings), kept in the app's shared preferences.
package com.telriro.premiumhelper

import android.content.Context

class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    /**
     * Whether the user has an active purchase. Nothing in this stand-in stores one, so it is
     * false unless a test writes "has_active_purchase".
     */
    fun h(): Boolean = prefs.getBoolean("has_active_purchase", false)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)
}
