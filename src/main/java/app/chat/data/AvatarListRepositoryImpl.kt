/*
 * Builds two lists of avatar image URLs, rebuilding each one every time it is read. The popular
 * list comes from a comma-separated id string in Firebase Remote Config, or from the bundled
 * defaults. The newest list tries consecutive numeric ids. Both lists keep only the URLs that
 * AppState.fileExists accepts. Nothing is cached, so every read repeats the lookup and all of the
 * existence checks.
 */
package app.chat.data

import app.chat.GirlListProvider
import app.config.AppState
import app.config.RemoteConfig
import java.util.ArrayList

class AvatarListRepositoryImpl : GirlListProvider {
    override val popularGirls: ArrayList<String>
        get() {
            // The cast fails if the default entry is missing or is not a String.
            val defaults = RemoteConfig.defaults
            var list: String
            try {
                val remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                list = remoteConfig.getString("LIST_AVATAR_ID_161_PLUS")
                // Fall back to the bundled defaults when the remote value is blank
                list = if (list.isBlank()) {
                    RemoteConfig.defaults["LIST_AVATAR_ID_161_PLUS"] as String
                } else {
                    list
                }
            } catch (e: IllegalStateException) {
                list = RemoteConfig.defaults["LIST_AVATAR_ID_161_PLUS"] as String
            }
            // The ids are not trimmed, so "7, 9" yields a second id that starts with a space. Each
            // id fills the single %s slot of the URL pattern.
            val split = list.split(",")
            val arrayList = ArrayList<String>()
            for (next in split) {
                val a = String.format("https://images.example//%s/ava1.jpg", next)
                if (AppState.fileExists(a)) {
                    arrayList.add(a)
                }
            }
            return arrayList
        }

    override val newestGirls: ArrayList<String>
        get() {
            val arrayList = ArrayList<String>()
            val list = mutableListOf<String>()
            // The loop stops at the first missing id. If ids 2 to 5 exist and 6 does not, it
            // returns four URLs even when 7 exists. It returns at most 30 entries.
            for (i in 2..31) {
                val a = String.format("https://images.example//%s/ava1.jpg", i)
                if (!AppState.fileExists(a)) {
                    break
                }
                list.add("" + i)
                arrayList.add(a)
            }
            return arrayList
        }
}
