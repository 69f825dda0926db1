/*
 * Posts a runnable built from the context to run later on the main thread.
 */
package app.chat

import android.content.Context
import android.os.Handler
import android.os.Looper

class FragmentAttachedChecker : (Context) -> Unit {

    override fun invoke(context: Context) {
        Handler(Looper.getMainLooper()).post(h.ContextRunnable(context, 6))
    }

}
