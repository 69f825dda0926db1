/*
 * Serves as the fold step for two operations chosen by kind. Kind 0 joins element strings with a
 * comma. Any other kind adds one element to an accumulated context and replaces an element with
 * the same key.
 */
package app.coroutines.context

internal class ContextFoldOperation(
   private val kind: Int
) : (Any?, Any?) -> Any? {
   override fun invoke(p1: Any?, p2: Any?): Any? {
      when (this.kind) {
         0  -> {
            val acc = p1 as String
            val element = p2 as ContextElement
            // An empty accumulator avoids a leading separator, so folding A and B from "" gives
            // "A, B".
            return if (acc.isEmpty()) element.toString() else "$acc, $element"
         }
         else -> {
            val acc = p1 as ContextNode
            val element = p2 as ContextElement
            var result: ContextNode = element
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) {
               result = element
            } else {
               // keep the interceptor as the outermost element so it is found fastest
               val interceptor = removed[InterceptorKey] as DispatcherElement?
               if (interceptor == null) {
                  result = CombinedContext(left = removed, element = element)
               } else {
                  val left = removed.minusKey(InterceptorKey)
                  if (left === EmptyContext) {
                     result = CombinedContext(left = element, element = interceptor)
                  } else {
                     result = CombinedContext(
                            left = CombinedContext(left = left, element = element),
                            element = interceptor
                        )
                  }
               }
            }
            return result
         }
      }
   }

   companion object {
      val apply_name = ContextFoldOperation(0)
      val apply_mergecontext = ContextFoldOperation(1)
   }
}
