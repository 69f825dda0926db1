package app.remoteconfig

import kotlinx.coroutines.CoroutineScope
// Lists every remote config value with its source, one per line.
private class AllValuesToStringLambda(private val remoteConfig: RemoteConfig) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): String {
        val sb = StringBuilder()
        // Each entry ends with a newline, so an empty config yields an empty string.
        remoteConfig.firebaseRemoteConfig.all.forEach { (key, value) ->
            sb.append("$key = ${value.asString()} source: ${value.source}\n")
        }
        return sb.toString()
    }
}
