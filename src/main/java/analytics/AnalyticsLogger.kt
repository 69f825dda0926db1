package analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import app.util.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel

/**
 * Small stored values of the app (the same "sharedPreferences" file AppPreferences uses: last
 * opened ids, bought photos, onboarding answers) and analytics events, which go to Firebase
 * Analytics.
 */
object AnalyticsLogger {
    private val preferences: SharedPreferences
        get() = App.instance.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE)

    fun getInstance(): AnalyticsLogger = this

    fun logEvent(params: Bundle?, name: String) {
        FirebaseAnalytics.getInstance(App.instance).logEvent(name, params)
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(defaultValue: Int, key: String): Int = preferences.getInt(key, defaultValue)

    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()

    /**
     * The stored id under [key], or [defaultValue] when none is stored.
     */
    fun localIdAnalytic(defaultValue: Int, key: String): Int = getInt(defaultValue, key)

    /**
     * Stores an onboarding answer and sets it as an analytics user property.
     */
    fun setUserProperty(key: String, value: String) {
        putString(key, value)
        FirebaseAnalytics.getInstance(App.instance).setUserProperty(key, value)
    }

    fun setUserProperty(value: Int?, key: String) = setUserProperty(key, value.toString())

    /**
     * Stores [value] under [key]; the onboarding keeps the id of its girl this way.
     */
    fun trackDuration(value: Int, key: String) = putInt(value, key)

    fun logEvent(value: Int, key: String) = putInt(value, key)

    fun getUserLevel(): UserLevelModel = AppPreferences.PreferenceAccessor.getUserLevel()

    fun getUserData(): UserLevelModel = getUserLevel()

    fun saveUserLevel(userLevel: UserLevelModel) = AppPreferences.PreferenceAccessor.saveUserLevel(userLevel)

    /**
     * The number of created girls, 0 before the first one; the splash opens Home once it is above 0.
     */
    fun getCount(): Int = AppPreferences.PreferenceAccessor.getCreatedGirlCount().toInt()

    fun setLastCreatedGirlId(id: Int) = AppPreferences.PreferenceAccessor.setCreatedGirlCount(id.toLong())

    fun setPurchaseInProgress(inProgress: Boolean) = preferences.edit().putBoolean("PURCHASE_IN_PROGRESS", inProgress).apply()

    fun showMessage(context: Context, message: String, view: View) {
        Snackbar.make(context, view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun logTokenSign(id: String) {
        Log.i("Analytics", "token sign for card $id")
    }
}
