/*
 * Stores and reads app state in one private SharedPreferences file opened through the process-wide
 * App instance. The top-level save helpers forward to PreferenceAccessor, which does the actual
 * edits. Every write ends in apply(), so values are readable at once but reach disk in the
 * background. The user level is kept as one Gson JSON string, and collected character IDs are kept
 * as a string set.
 */
package app.util

import android.content.Context.MODE_PRIVATE
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel

object AppPreferences {

    /**
     * Opened on first use of AppPreferences, so App.instance must already be set by then.
     */
    val preferences = App.instance.getSharedPreferences("sharedPreferences", MODE_PRIVATE)


    /**
     * Note the argument order: saveLong takes the value first, while saveToPreferences takes the
     * key first.
     */
    fun saveLong(value: Long, key: String) = PreferenceAccessor.saveLong(value, key)
    fun saveToPreferences(key: String, value: String) = PreferenceAccessor.saveString(key, value)
    /** The premium state stored by the last check; null before any check. */
    fun getPremiumStatus(): Boolean? =
        if (preferences.contains("PREMIUM_STATUS")) preferences.getBoolean("PREMIUM_STATUS", false) else null
    fun setPremiumStatus(premium: Boolean) = preferences.edit().putBoolean("PREMIUM_STATUS", premium).apply()

    object PreferenceAccessor {


        fun saveInt(value: Int, key: String) {
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        fun saveLong(value: Long, key: String) {
            // Saving day 7 under DAILY_BONUS_DAY also sets IS_COLLECT_DAILY_BONUS_CHARACTER to
            // true; no other value touches that flag, so it is never reset here.
            if (key == "DAILY_BONUS_DAY" && value == 7L) {
                val editor = preferences.edit()
                editor.putBoolean("IS_COLLECT_DAILY_BONUS_CHARACTER", true)
                editor.apply()
            }
            val editor = preferences.edit()
            editor.putLong(key, value)
            editor.apply()

        }

        fun saveString(key: String, value: String) {
            val editor = preferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        fun saveUserLevel(userLevel: UserLevelModel) {
            val editor = preferences.edit()
            // Convert the entire object to a single JSON string
            val json = Gson().toJson(userLevel)
            editor.putString("USER_LEVEL_KEY", json)
            editor.apply()
        }

        // Gson fills the fields from the stored JSON.
        fun getUserLevel(): UserLevelModel {
            val json = preferences.getString("USER_LEVEL_KEY", null)
            return try {
                if (json != null) Gson().fromJson(json, UserLevelModel::class.java)
                else UserLevelModel()
            } catch (e: JsonParseException) {
                // A missing key or unparseable JSON both give a fresh default UserLevelModel
                // instead of an error.
                UserLevelModel()
            }
        }


        fun setCreatedGirlCount(count: Long) {
            preferences.edit().putLong("CREATED_GIRL_COUNT", count).apply()
        }

        fun getCreatedGirlCount(): Long {
            // Returns 0 until setCreatedGirlCount has been called.
            return preferences.getLong("CREATED_GIRL_COUNT", 0)
        }

        fun addCollectedGirl(characterId: String) {
            // The set returned by getStringSet must not be changed in place, so it is copied into
            // a new mutable set before adding.
            val currentSet = (preferences.getStringSet("LIST_COLLECTED_GIRL", HashSet()) ?: HashSet()).toMutableSet()
            currentSet.add(characterId) // Adds the ID; Set automatically prevents duplicates
            preferences.edit().putStringSet("LIST_COLLECTED_GIRL", currentSet).apply()
        }


    }
}
