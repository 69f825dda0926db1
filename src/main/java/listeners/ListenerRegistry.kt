package listeners

/** An event handed to the listeners of a [ListenerRegistry]. */
interface ListenerEvent

/**
 * The listeners added through ChatLambda's registering arm; a [Registration] removes its listener
 * again.
 */
class ListenerRegistry {
    val listeners = mutableListOf<(ListenerEvent) -> Unit>()

    class Registration(private val registry: ListenerRegistry, private val listener: (ListenerEvent) -> Unit) {
        fun remove() {
            registry.listeners.remove(listener)
        }
    }
}
