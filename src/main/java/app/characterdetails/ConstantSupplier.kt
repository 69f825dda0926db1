/*
 * Each call returns a value chosen by kind: Unit, a new map serializer, null, a thrown
 * IllegalStateException, or a list built from fetcher targets, with any unknown kind giving a new
 * empty list. Nothing but kind is stored, so the serializer and the lists are built anew on every
 * call.
 */
package app.characterdetails

import M4.r_2
import coil3.util.FetcherServiceLoaderTarget
import comparators.KindComparator
import serialization.ContextualTypeSerializer
import serialization.TypeSerializer
import serialization.support.MapTypeSerializer
import serialization.support.StringTypeSerializer

/** Returns one of several fixed values, selected by [kind]. */
class ConstantSupplier(@JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> MapTypeSerializer(
                StringTypeSerializer,
                ContextualTypeSerializer(Any::class, arrayOf<TypeSerializer<*>>())
            )
            // Kinds 2 and 4 both produce null.
            2 -> null
            3 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            4 -> null
            5 -> {
                // Pairs each sorted fetcher target's factory with its type, skipping targets without a type
                val targets = (r_2.a.value as List<Any?>).sortedWith(KindComparator(1))
                val result = ArrayList<Any?>()
                val size = targets.size
                for (i in 0 until size) {
                    @Suppress("UNCHECKED_CAST")
                    val target = targets[i] as FetcherServiceLoaderTarget<Any>
                    val factory = target.a()
                    val type = target.type()
                    // Example: three sorted targets, the second with a null type, give a
                    // two-element list holding the first and third in sorted order. An empty
                    // source gives an empty list.
                    val pair = if (type == null) null else Pair(factory, type)
                    if (pair != null) {
                        result.add(pair)
                    }
                }
                result
            }
            else -> ArrayList<Any?>()
        }
    }
}
