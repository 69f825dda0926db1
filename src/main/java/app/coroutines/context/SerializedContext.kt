/*
 * Serialized form of a multi-element context; on reading, it rebuilds the context by adding the
 * stored elements in order, starting from empty.
 */
package app.coroutines.context

import java.io.Serializable

internal class SerializedContext(val elements: Array<ContextNode>) : Serializable {
    private fun readResolve(): Any {
        var context: ContextNode = EmptyContext
        for (element in elements) {
            context += element
        }
        return context
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
