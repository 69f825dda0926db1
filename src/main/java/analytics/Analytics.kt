package analytics

import android.os.Bundle
import android.util.Log

/**
 * Error reporting (written to the log) and small analytics helpers shared by the screens.
 */
object Analytics {
    fun logException(exception: Throwable, tag: String) {
        Log.e(tag, "caught", exception)
    }

    fun logError(exception: Throwable, tag: String) = logException(exception, tag)

    fun getInstance(): AnalyticsLogger = AnalyticsLogger

    fun getAnalytics(): AnalyticsLogger = AnalyticsLogger

    fun logEvent(name: String) = AnalyticsLogger.logEvent(null, name)

    /**
     * A bundle holding one int, e.g. ("item", 1), as sent with most events.
     */
    fun createBundle(key: String, value: Int): Bundle = Bundle().apply { putInt(key, value) }

    fun bundleOf(key: String, value: Int): Bundle = createBundle(key, value)

    /**
     * Safe Args check: whether [bundle] holds [key], read with the class loader of [argsClass].
     * [bundleName] names the bundle in messages.
     */
    fun checkBundleKey(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean =
        checkBundleKey(bundle, bundleName, argsClass, key)
}
