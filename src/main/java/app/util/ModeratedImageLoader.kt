package app.util

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keys are held weakly, so a collected view drops its entry; each view has at most one pending
 * check.
 */
private val jobsByView = WeakHashMap<View, Job>()

// Attach listeners still waiting to start a check, held weakly (the view holds them), guarded by
// the jobsByView lock.
private val listenersByView = WeakHashMap<View, WeakReference<View.OnAttachStateChangeListener>>()

fun View.gateRemoteImage(
    url: String,
    onAllowed: () -> Unit,
    onBlocked: () -> Unit,
    isBlocked: suspend (String) -> Boolean
) {
    // Cancels any earlier check so a reused view never gets a callback for a previous url.
    synchronized(jobsByView) {
        jobsByView.remove(this)?.cancel()
        listenersByView.remove(this)?.get()?.let { removeOnAttachStateChangeListener(it) }
    }

    // A blank url is blocked at once without launching a check.
    if (url.isBlank()) {
        onBlocked()
        return
    }

    if (isAttachedToWindow) {
        startCheck(this, url, onAllowed, onBlocked, isBlocked)
    } else {
        // The lifecycle owner is looked up through the view tree, so the check waits until the
        // view is attached.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first so this listener fires only once.
                v.removeOnAttachStateChangeListener(this)
                synchronized(jobsByView) { listenersByView.remove(v) }
                startCheck(v, url, onAllowed, onBlocked, isBlocked)
            }
            override fun onViewDetachedFromWindow(v: View) = Unit
        }
        synchronized(jobsByView) { listenersByView[this] = WeakReference(listener) }
        addOnAttachStateChangeListener(listener)
    }
}

// Runs the check in the view's lifecycle scope and remembers the job for the view.
private fun startCheck(
    view: View,
    url: String,
    onAllowed: () -> Unit,
    onBlocked: () -> Unit,
    isBlocked: suspend (String) -> Boolean
) {
    // Without a lifecycle owner nothing is launched and neither callback runs.
    val job = view.findViewTreeLifecycleOwner()
        ?.lifecycleScope
        ?.launch {
            // Runs in lifecycleScope, so it is cancelled when that lifecycle is destroyed.
            if (isBlocked(url)) onBlocked() else onAllowed()
        }
        ?: return

    synchronized(jobsByView) { jobsByView[view] = job }
}

/**
 * Entry point the list adapters call: the blocked action comes before the allowed one here.
 */
object ModeratedImageLoader {
    fun gateRemoteImage(
        view: View,
        url: String,
        onBlocked: () -> Unit,
        onAllowed: () -> Unit,
        isBlocked: suspend (String) -> Boolean
    ) = view.gateRemoteImage(url, onAllowed, onBlocked, isBlocked)
}
