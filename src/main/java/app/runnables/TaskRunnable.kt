/*
 * Runs one deferred action chosen by kind, casting target and argument to the types that branch
 * expects. Most branches forward to a single call. The longer ones read or write Firebase App
 * Check values in SharedPreferences: kind 12 produces a debug secret and completes a
 * TaskCompletionSource with it, and kind 13 persists a token together with its type name. Kinds
 * above 13 go to the last branch, which acts on a ConstraintTrackingWorker under its lock.
 */
package app.runnables

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.media.AudioManager
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.V_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.MaxAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import yads.j5_2
import yads.jm
import yads.l4_2
import yads.m82
import yads.o82
import yads.sk2
import java.util.Date
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several deferred actions, selected by [kind]. */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val that = target as EventDispatcher
                val item = argument as m2.e_2

                g2.E_2.a_5
                that.listener.`this$0`.s.y(item)
            }
            1 -> jm.a(target as jm, argument as j5_2)
            2 -> (target as o82).a(argument as m82)
            3 -> sk2.a(target as sk2, argument as l4_2)
            4 -> {
                val that = target as JobInfoSchedulerService
                val jobParams = argument as JobParameters

                JobInfoSchedulerService.b
                // Passing false tells the JobScheduler not to reschedule this job.
                that.jobFinished(jobParams, false)
            }
            5 -> {
                val that = target as a8.g_2
                // Stamps g with the current time in milliseconds before the runnable runs.
                that.g = Date().getTime()
                val miscRunnable = argument as MiscRunnable
                miscRunnable.run()
            }
            6 -> {
                val that = target as V_2.c_2
                val effectRunOperation = argument as androidx.fragment.app.e_2.g_2

                // The verbose log is written only when C_2.L(2) returns true, and the completion
                // call happens either way.
                if (androidx.fragment.app.C_2.L(2)) {
                    Log.v("FragmentManager", "Transition for operation $that has completed")
                }
                that.c(effectRunOperation)
            }
            7 -> {
                MaxFullscreenAdImpl.b_2.e(
                    target as MaxFullscreenAdImpl.b_2,
                    argument as MaxAd
                )
            }

            8 -> {
                com.vungle.ads.internal.platform.a_2.b(
                    target as com.vungle.ads.internal.platform.a_2,
                    argument as t1.b_2
                )
            }

            9 -> {
                com.vungle.ads.internal.ui.d_2.h(
                    target as com.vungle.ads.internal.ui.d_2,
                    argument as WebView
                )
            }
            10 -> {
                // The AudioManager, or null if the service is unavailable, is stored in the static
                // field before task.c() is invoked.
                e2.b_2.a =
                    (target as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                val task = argument as g2.g_2
                task.c()
            }
            11 -> {
                val that = target as k1.f_2.c_2
                val font = argument as Typeface
                with(that) {
                    c(font)
                }
            }
            12 -> {
                val that = target as d7.f_2
                // that.a() runs first. After that, the context must be non-null and the app name
                // non-empty, or Preconditions throws before any preference is read.
                that.a()
                val appName = that.f()
                val applicationContext = that.a
                Preconditions.checkNotNull(applicationContext)
                Preconditions.checkNotEmpty(appName)
                // Each app name gets its own preferences file, so different app names keep
                // separate secrets.
                val preferences = applicationContext.getSharedPreferences(
                    "com.google.firebase.appcheck.debug.store.$appName", 0
                )
                val str = preferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null)
                val debugSecret: String
                if (str != null) {
                    debugSecret = str
                } else {
                    // When no secret is stored, a random UUID is created and saved with apply(),
                    // so later runs for the same app name read back the same value.
                    debugSecret = UUID.randomUUID().toString()
                    preferences.edit().putString(
                        "com.google.firebase.appcheck.debug.DEBUG_SECRET",
                        debugSecret
                    ).apply()
                }
                Log.d(
                    "m7.b",
                    "Enter this debug secret into the allow list in the Firebase Console for your project: $debugSecret"
                )
                // setResult throws if the task was already completed.
                @Suppress("UNCHECKED_CAST")
                (argument as TaskCompletionSource<String>).setResult(debugSecret)
            }
            13 -> {
                val that = target as n7.d_2
                val storage = that.e
                val token = argument as k7.b_2
                val preferences = storage.a
                // Tokens of type n7.b_2 are stored as JSON with token, receivedAt and expiresIn,
                // and tagged with the DEFAULT type name. Any other token is stored as the string
                // from token.b() and tagged UNKNOWN.
                if (token is n7.b_2) {
                    val editor = preferences.get().edit()
                    var serialized: String? = null
                    try {
                        val json = JSONObject()
                        json.put("token", token.a)
                        json.put("receivedAt", token.b)
                        json.put("expiresIn", token.c)
                        serialized = json.toString()
                    } catch (e: JSONException) {
                        Log.e("n7.b", "Could not serialize token: " + e.message)
                    }
                    editor.putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        serialized
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                        n7.i_2.b_2.DEFAULT_APP_CHECK_TOKEN.name
                    ).apply()
                } else {
                    preferences.get().edit().putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        token.b()
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                        n7.i_2.b_2.UNKNOWN_APP_CHECK_TOKEN.name
                    ).apply()
                }
            }
            else -> {
                val that = target as ConstraintTrackingWorker
                val delegateFuture = argument as b7.d_2
                // The d check and the chosen call on e run under the lock on c, so they cannot
                // interleave with another block synchronized on c. When d is set, e receives the
                // value from androidx.work.n_2.a_2.b_2() instead of the delegate future.
                synchronized(that.c) {
                    if (that.d) {
                        o4.a_2.a
                        that.e.i(androidx.work.n_2.a_2.b_2())
                    } else {
                        that.e.k(delegateFuture)
                    }
                }
            }
        }
    }
}
