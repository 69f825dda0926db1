/*
 * Stores only the enum class of an entries list and, on deserialization, rebuilds the entries from
 * that class's constants.
 */
package quadedex

import app.util.CoroutineDelay
import java.io.Serializable

public class EnumEntriesSerialized(
    entries: Array<out Enum<*>>
) : Serializable {

    /**
     * Taken from the array's component type, so an empty array still records its enum class.
     */
    val enumClass: Class<*> = entries.javaClass.componentType!!

    private fun readResolve(): Any {
        val enumConstants: Array<out Any?> = this.enumClass.enumConstants

        return CoroutineDelay.entriesOf(enumConstants as Array<Enum<*>>)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
