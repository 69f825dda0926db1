package app.state

/**
 * Something that can be switched on and off; the click dispatchers switch it off.
 */
interface ToggleState {
    var enabled: Boolean
}
