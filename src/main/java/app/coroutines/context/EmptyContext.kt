/*
 * Context with no elements: lookups return null, removal and fold leave things unchanged, and
 * adding a context to it returns that context.
 */
package app.coroutines.context

import java.io.Serializable

internal object EmptyContext : ContextNode, Serializable {
   private const val serialVersionUID: Long = 0

   override fun hashCode(): Int {
      return 0
   }

   override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
      return initial
   }

   override fun <E : ContextElement> get(key: ContextKey<E>): E? {
      return null
   }

   override fun minusKey(key: ContextKey<*>): ContextNode {
      return this
   }

   override fun plus(context: ContextNode): ContextNode {
      return context
   }

   override fun toString(): String {
      return "EmptyCoroutineContext"
   }

   /**
    * Returning the singleton keeps identity checks against EmptyContext valid after
    * deserialization.
    */
   private fun readResolve(): Any {
      return EmptyContext
   }
}
