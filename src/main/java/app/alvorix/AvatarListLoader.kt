/*
 * Builds the avatar URL list for the creation screen: it sets the HUD to loading, takes ids either
 * by probing sequential numbers or from a comma-separated remote setting, keeps the reachable
 * URLs, publishes them to avatars and then sets the HUD idle.
 */
package app.alvorix

import android.util.Log
import app.core.GirlUtils
import app.core.RemoteConfig
import app.dispatch.DispatchHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Random

internal suspend fun CreateGirlViewModel.loadAvatars() {
    hudState.value = HudState.LOADING

    val config = RemoteConfig.configValues
    val isCurrentDispatch =
        DispatchHelper.getRandomListAvailable()
    val newList: List<String> = when {
        // Ids 2 through 31 are tried, so there are at most 30 URLs, and an unreachable id 2 yields
        // an empty list.
        isCurrentDispatch == 1L -> {
            val urls = mutableListOf<String>()
            val ids = mutableListOf<String>()
            // Probe consecutive ids until the first one without an avatar.
            for (i in 2 until 32) {
                val url = "https://media.example/avatars/$i/ava1.jpg"
                if (!GirlUtils.isUrlReachable(url)) break
                ids.add(i.toString())
                urls.add(url)
            }
            Log.d("tag_avatar_ids", ids.toString())
            // Seeding with the stored install date keeps the same order across loads on one
            // install.
            urls.shuffled(Random(preferences.prefs.getLong("install_date", 0L)))
        }

        else -> {
            // A blank remote value, or an IllegalStateException from the Firebase call, falls back
            // to the entry in RemoteConfig.configValues.
            val base = try {
                val rawList: String =
                    FirebaseRemoteConfig.getInstance().getValue("LIST_AVATAR_ID_161_PLUS").asString()
                if (rawList.isBlank()) config["LIST_AVATAR_ID_161_PLUS"] as String else rawList
            } catch (e: IllegalStateException) {
                config["LIST_AVATAR_ID_161_PLUS"] as String
            }

            val ids = base.split(",")

            val urls = ids
                .filter { id ->
                    GirlUtils.isUrlReachable("https://media.example/avatars/$id/ava1.jpg")
                }
                .map { id -> "https://media.example/avatars/$id/ava1.jpg" }

            Log.d("tag_avatar_ids", ids.toString())

            urls
        }
    }

    avatars.value = newList
    hudState.value = HudState.IDLE
}
