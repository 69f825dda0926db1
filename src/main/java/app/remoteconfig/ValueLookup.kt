/*
 * Wraps one remote config key as a (String) -> Any function.
 */
package app.remoteconfig

// Reads [key] from remote config as the type of [defaultValue].
class ValueLookup(
    private val remoteConfig: RemoteConfig,
    private val defaultValue: Any,
    private val key: String
) : (String) -> Any {

    override fun invoke(it: String): Any = with(remoteConfig.firebaseRemoteConfig) {
        // An Int default is read as a Long and narrowed with toInt, keeping only its low 32 bits;
        // any other type throws.
        when (defaultValue) {
            is String -> getString(key)
            is Boolean -> getBoolean(key)
            is Long -> getLong(key)
            is Double -> getDouble(key)
            is Int -> getLong(key).toInt()
            else -> throw IllegalStateException("Unsupported type")
        }
    }
}
