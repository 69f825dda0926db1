package app.ui.callbacks

/**
 * Follow-up run when the no-connection dialog is closed. Kind 0 (character details) has nothing
 * further to do: the user stays on the screen and can tap again once online.
 */
class ThunkDispatcher(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) throw IllegalArgumentException("No follow-up for kind $kind")
    }
}
