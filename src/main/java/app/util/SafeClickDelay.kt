/*
 * Disables the view, runs the click action, then re-enables it one second later.
 */
package app.util

import android.view.View
import kotlinx.coroutines.delay

class SafeClickDelay(private val view: View, private val onClick: Function0<Unit>) {

    suspend operator fun invoke() {
        view.isEnabled = false
        onClick()
        delay(1_000L)
        view.isEnabled = true
    }
}
