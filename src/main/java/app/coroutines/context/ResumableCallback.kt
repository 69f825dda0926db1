/*
 * Callback that owns a context and receives a result of any type.
 */
package app.coroutines.context

interface ResumableCallback<T> {
   val context: ContextNode

   fun resumeWith(result: Any?)
}
