/*
 * Splash state carrying a progress number; value equality lets a StateFlow skip a repeat of the
 * same step, and toString reads UpdateProgress.
 */
package app.splash

class ProgressUpdate(val progress: Int) : SplashState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressUpdate) return false
        return progress == other.progress
    }

    override fun hashCode(): Int {
        return progress.hashCode()
    }

    override fun toString(): String {
        return "UpdateProgress(progress=$progress)"
    }
}
