/*
 * Fold step that writes each visited element into the array at the shared counter, then advances
 * the counter.
 */
package app.coroutines.context

import kotlin.jvm.internal.Ref

internal class ElementCollectOperation(
   private val elements: Array<ContextNode?>,
   private val counter: Ref.IntRef
) : (Unit, ContextElement) -> Unit {
   override fun invoke(unit: Unit, element: ContextElement) {
      val index = this.counter.element++
      this.elements[index] = element
   }
}
