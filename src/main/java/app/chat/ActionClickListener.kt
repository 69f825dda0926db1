/*
 * Runs the optional action on a click; every type value, including those outside 0 to 5, takes a
 * branch that invokes it, and a null action makes the click do nothing.
 */
package app.chat

import android.view.View

class ActionClickListener(private val action: (() -> Unit)?, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                action?.invoke()
            }
            1 -> {
                action?.invoke()
            }
            2 -> {
                action?.invoke()
            }
            3 -> {
                action?.invoke()
            }
            4 -> {
                action?.invoke()
            }
            5 -> {
                action?.invoke()
            }
            else -> {
                action?.invoke()
            }
        }
    }
}
