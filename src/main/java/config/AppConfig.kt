package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Switches of the second creation flow, read from Remote Config.
 */
object AppConfig {
    /**
     * Whether the naming screen shows a random sample name as its hint; off unless Remote Config
     * sets IS_NAME_HINT_ENABLED.
     */
    fun isNameHintEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("IS_NAME_HINT_ENABLED")
}
