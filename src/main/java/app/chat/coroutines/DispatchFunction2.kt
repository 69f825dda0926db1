/*
 * Acts as a one-argument function whose behaviour is picked by kind, casting both the stored
 * target and the incoming parameter to the types that branch needs. Most branches run for their
 * side effects and return Unit. Kind 4 returns a formatted string, and kind 2 passes on whatever
 * H.l_2 returns.
 */
package app.chat.coroutines

import kotlinx.coroutines.Job
import android.animation.Animator
import android.app.Activity
import android.util.Log
import app.shared.DefaultValueFactory
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

class DispatchFunction2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? = when (kind) {
        0 -> run {
            val list = param as List<*>
            val fragment = target as ChatFragment
            fragment.adapter.submitVisibleMessages(list)
            fragment.updateAdapterSafely()
            // The list is submitted and the adapter refreshed every time, but scrolling is skipped
            // on first open; a failing scroll is only logged and does not escape.
            if (!fragment.isFirstOpen)
                try {
                    fragment.scrollToEnd()
                } catch (e: Exception) {
                    Log.d("QQQ", "sendMessage: ${e.message}")
                }
            Unit
        }

        1 -> {
            (target as GalleryFragment).navigateBack()
            Unit
        }

        2 -> H.l_2(target as H.n_2.a_2)
        3 -> {
            (target as Animator).cancel()
            Unit
        }

        4 -> {
            val entry = param as Map.Entry<*, *>
            val map = target as ce.d_2
            // A map that contains itself is printed as "(this Map)" to avoid endless recursion.
            buildString {
                // Uses identity, not equality, so only the very same map is replaced; an entry
                // with key "a" and value 1 prints as a=1.
                append(if (entry.key === map) "(this Map)" else entry.key.toString())
                append('=')
                append(if (entry.value === map) "(this Map)" else entry.value.toString())
            }
        }

        5 -> {
            val scopeId = param as id.a_2
            val config = (scopeId.j
                .d(od.x_2.a, DefaultValueFactory(1)) as Bd.b_2)
            // The !! throws NullPointerException when the target's key has no entry. The
            // transformed value is applied to the scope first and then stored under the same key
            // in config.
            val dep = scopeId.l.b[(target as od.w_2).key]!!
            @Suppress("UNCHECKED_CAST")
            val second = (target as od.w_2).b(dep as (Any?) -> Any?)
            (target as od.w_2).a(second, scopeId)
            config.a((target as od.w_2).key, second)
            Unit
        }

        6 -> {
            val failure = param as Throwable?
            val engineJob = target as Job
            // Works as a completion handler. A non-null failure cancels the job with a
            // CancellationException that keeps the failure as its cause, while normal completion
            // takes the c() path.
            if (failure != null) {
                od.D_2.a.trace("Cancelling request because engine Job failed with error: $failure")
                engineJob.cancel(kotlinx.coroutines.CancellationException("Engine failed", failure))
            } else {
                od.D_2.a.trace("Cancelling request because engine Job completed")
                engineJob.c()
            }
            Unit
        }

        else -> {
            val activity = param as Activity
            val fullScreenManager = target as zc.f_2
            val candidate = ce.u_2.q0(fullScreenManager.d.o)
            // When q0 yields no candidate, the manager falls back to ic.g_2.a instead of showing
            // the candidate for the activity.
            if (candidate != null) {
                fullScreenManager.d.d(candidate, activity)
            } else
                ic.g_2.a(fullScreenManager.d, false, 3)
            Unit
        }
    }
}
