package serialization.support

import kotlinx.serialization.KSerializer

/** Shared empty serializer array. */
object SerializerArrays {
    @JvmField
    val EMPTY: Array<KSerializer<*>> = arrayOf()
}
