/*
 * When built with type 0, each click flips the IS_SUBSCRIBED_DEBUG boolean in shared preferences;
 * a missing key reads as false, so the first click stores true. Any other type does nothing.
 */
package app.paywall.ui

import android.view.View
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

class DebugSubscriptionToggleListener(val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val sharedPrefs = PreferencesBase.preferences
                val current = sharedPrefs.getBoolean("IS_SUBSCRIBED_DEBUG", false)
                sharedPrefs.edit().putBoolean("IS_SUBSCRIBED_DEBUG", !current).apply()
            }
            else -> {
            }
        }
    }
}
