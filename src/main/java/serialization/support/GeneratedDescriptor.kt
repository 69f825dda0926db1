@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization.support

import kotlinx.serialization.internal.GeneratedSerializer

/** Descriptor of a class whose serializer the serialization plugin generated. */
class GeneratedDescriptor(val serialName: String, val generatedSerializer: GeneratedSerializer<*>?)
