package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Feature switches the character creation steps read from Remote Config. A switch with no value
 * reads false, and so does every switch while Firebase is not initialised.
 */
object AppConfig {
    /**
     * Whether the beach gallery option of the gallery step is offered for a rewarded ad.
     */
    fun isBeachGalleryUnlocked(): Boolean = readSwitch("IS_BEACH_GALLERY_UNLOCKED")

    /**
     * Whether the naming step suggests a random name as the text field's hint.
     */
    fun isNameHintEnabled(): Boolean = readSwitch("IS_NAME_HINT_ENABLED")

    private fun readSwitch(key: String): Boolean = try {
        FirebaseRemoteConfig.getInstance().getBoolean(key)
    } catch (e: IllegalStateException) {
        false
    }
}
