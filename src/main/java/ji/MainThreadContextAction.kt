/*
 * Posts a ContextRunnable built from the given context to the main thread's looper, where it runs
 * later.
 */
package ji

import android.content.Context
import android.os.Handler
import android.os.Looper
import h.ContextRunnable

object MainThreadContextAction : (Context) -> Unit {
    override fun invoke(context: Context) {
        Handler(Looper.getMainLooper()).post(ContextRunnable(context, 10))
    }
}
