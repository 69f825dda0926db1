/*
 * Base for a single keyed context element; folding it applies the operation exactly once, to the
 * element itself.
 */
package app.coroutines.context

abstract class AbstractContextElement(override val key: ContextKey<*>) : ContextElement {
   override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(initial, this)

   override fun <E : ContextElement> get(key: ContextKey<E>): E? =
        super.get(key)

   override fun minusKey(key: ContextKey<*>): ContextNode =
        super.minusKey(key)
}
