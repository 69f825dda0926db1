package app.config

/**
 * Posted by showToastOnce: three seconds after a toast it lets the next one through again.
 */
class ToastResetTask : Runnable {
    override fun run() {
        toastShown = false
    }
}
