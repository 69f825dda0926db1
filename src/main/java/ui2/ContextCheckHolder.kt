/*
 * Posts a TrackOptionViewHolder built from the given context to the main thread's queue, so it
 * runs later.
 */
package ui2

import android.content.Context
import android.os.Handler
import android.os.Looper
import h.TrackOptionViewHolder

object ContextCheckHolder : (Context) -> Unit {
    override fun invoke(context: Context) {
        Handler(Looper.getMainLooper()).post(
            TrackOptionViewHolder(context, 5)
        )
    }
}
