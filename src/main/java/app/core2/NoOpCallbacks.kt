package app.core2

/** Readiness callback that the purchase path signals; nothing listens, so it does nothing. */
object NoOpCallbacks {
    fun onReady(ready: Boolean) = Unit
}
