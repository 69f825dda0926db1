/*
 * Adapts one object pair to five callback interfaces, and each method casts `primary` and
 * `secondary` to the types it needs. Which method runs depends on the interface the instance was
 * registered under, so the pair passed in must match that use, or the casts throw
 * `ClassCastException`. The preference path throttles clicks through the timestamp in
 * `SafeClickPreference.N`. The failure path reports the error before completing a `PendingResult`.
 * The continuation path caches a completed task under the cache's lock.
 */
package app.callbacks3

import androidx.preference.Preference

import com.applovin.impl.d7_2
import com.applovin.impl.j2_2
import com.applovin.impl.r2_2
import com.applovin.impl.s2_2
import com.applovin.impl.sdk.k_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.telriro.premiumhelper.ui.preferences.common.SafeClickPreference

import configcache.ConfigCache

import errorlog.ErrorReporter

import java.util.Date

import logging.AppLog

import pending.PendingResult

import results.LoadResult

import yads.af_2
import yads.kb0
import yads.mf1
import yads.ye_2

/**
 * Callback that works on a pair of captured objects.
 */
class PairCallback(val primary: Any, val secondary: Any) :
    Preference.OnPreferenceClickListener,
    mf1,
    s2_2.a_2,
    OnFailureListener,
    SuccessContinuation<Any?, Any?> {

    override fun a(item: j2_2, detail: r2_2) {
        // Forwards both captured objects, followed by the two arguments, to `d7_2.a`.
        d7_2.a(primary as d7_2, secondary as k_2, item, detail)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // `primary` must be the throttled preference, whose `N` holds the time of the last allowed
        // click, and `secondary` must be the listener that receives allowed clicks.
        val safeClickPreference = primary as SafeClickPreference
        // Lets a click through only when 1.5 s passed since the last allowed one
        if (currentTimeMillis - safeClickPreference.N >= 1500L) {
            // `N` only moves forward on allowed clicks, so denied clicks don't extend the wait.
            // For example, after a click allowed at 0 ms, a click at 1000 ms is denied and one at
            // 1600 ms passes because 1600 - 0 >= 1500.
            safeClickPreference.N = System.currentTimeMillis()
            AppLog.logger.debug("Preference click interval is ok, click allowed & lastClickTime updated.")
            return (secondary as Preference.OnPreferenceClickListener).onPreferenceClick(safeClickPreference)
        }
        AppLog.logger.debug("Preference click is less than 1 seconds from the last click. Click denied.")
        // Returning false reports the click as not handled.
        return false
    }

    override fun invoke(obj: Any?) {
        val exception = secondary as Exception
        kb0.b(primary as ye_2, exception, obj as af_2)
    }

    override fun onFailure(exception: Exception) {
        val message = exception.message
        // A null exception message is replaced with "Empty message", so the reported map never
        // holds a null value.
        val text = message ?: "Empty message"
        val reporter = primary as ErrorReporter
        val map = linkedMapOf("error" to text)
        // The error report is issued before `secondary` is completed with a null value and
        // `LoadResult.Failed`.
        reporter.firestore.a("errors").a(Date().toString()).c(map)
        (secondary as PendingResult).complete(null, LoadResult.Failed())
    }

    override fun then(obj: Any?): Task<Any?> {
        val cache = primary as ConfigCache
        val container = secondary as com.google.firebase.remoteconfig.internal.b_2
        // The cache's monitor guards `cachedTask`, so the write stays ordered with other code that
        // locks the same cache. The input `obj` is ignored, and the caller gets a new completed
        // task holding the same container.
        synchronized(cache) {
            cache.cachedTask = Tasks.forResult(container)
        }
        return Tasks.forResult<Any?>(container)
    }
}
