/*
 * Holds two or more context elements as a chain: each node has one element plus the rest of the
 * context on its left, ending in a single non-combined node. Lookup and removal start at the
 * outermost element. Fold visits elements innermost first, which is also the order serialization
 * stores them in.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class CombinedContext(
   private val left: ContextNode,
   private val element: ContextElement
) : ContextNode, Serializable {
   private fun writeReplace(): Any {
      val n = this.size()
      val elements = arrayOfNulls<ContextNode>(n)
      val index = Ref.IntRef()
      this.fold(Unit, ElementCollectOperation(elements, index))
      if (index.element != n) {
         throw IllegalStateException("Check failed.")
      } else {
         @Suppress("UNCHECKED_CAST")
         return SerializedContext(elements as Array<ContextNode>)
      }
   }

   private fun size(): Int {
      var cur = this
      // Starts at 2 for this node's element and the final non-combined left node; each further
      // combined node adds one, so CombinedContext(CombinedContext(A, B), C) gives 3.
      var size = 2

      while (true) {
         cur = cur.left as? CombinedContext ?: break

         ++size
      }

      return size
   }

   private fun contains(element: ContextElement): Boolean =
        get(element.key) == element

   private fun containsAll(context: CombinedContext): Boolean {
      var cur = context

      // Walks the other context outermost first, returns false at the first element this context
      // lacks, and checks the final non-combined node on its own.
      while (this.contains(cur.element)) {
         val next = cur.left
         val nextCombined: CombinedContext? = next as? CombinedContext
         if (nextCombined == null) {
            return this.contains(next as ContextElement)
         }

         cur = nextCombined
      }

      return false
   }

   /**
    * Two chains are equal when they have the same size and one holds every element of the other,
    * in any order.
    */
   override fun equals(other: Any?): Boolean =
        this === other
          || other is CombinedContext
          && other.size() == this.size()
          && other.containsAll(this)

   override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

   override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

   override fun <E : ContextElement> get(key: ContextKey<E>): E? {
      var cur = this

      while (true) {
         val found = cur.element[key]
         if (found != null) {
            return found
         }

         val next = cur.left
         if (next is CombinedContext) {
            cur = next
         } else {
            return next[key]
         }
      }
   }

   /**
    * Returns the same instance when nothing was removed, and a lone element when only that element
    * remains.
    */
   override fun minusKey(key: ContextKey<*>): ContextNode {
      if (this.element[key] != null) {
         return this.left
      } else {
         val newLeft = this.left.minusKey(key)
         return if (newLeft === this.left) this else
            if (newLeft === EmptyContext) this.element else
               CombinedContext(newLeft, this.element)
      }
   }

   override fun toString(): String =
          StringBuilder()
        .append('[')
        .append(this.fold("", ContextFoldOperation.apply_name) as String)
        .append(']')
        .toString()
}
