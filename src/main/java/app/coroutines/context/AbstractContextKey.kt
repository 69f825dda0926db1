/*
 * Context key that stores the root of its base-key chain, taking a base key's own topmost key when
 * it has one.
 */
package app.coroutines.context

abstract class AbstractContextKey<
   B : ContextElement, 
   E : B
>(
   baseKey: ContextKey<B>,
   private val safeCast: (ContextElement) -> E?
) : ContextKey<E> {
   private val topmostKey: ContextKey<*>
   init {
      topmostKey = if (baseKey is AbstractContextKey<*, *>)
            baseKey.topmostKey else baseKey
   }
}
