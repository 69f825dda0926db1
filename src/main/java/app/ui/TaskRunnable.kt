/*
 * Packs many small deferred actions into one Runnable. The type code picks which action runs on
 * the target, and the target must have the type that code expects, or the cast fails.
 */
package app.ui

import Lf.v_2
import com.applovin.impl.sdk.d_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.internal.executor.f_2
import com.vungle.ads.p_2
import com.telriro.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity
import debugoverlay.ConfigHolder
import health.HealthStatus
import health.HealthTracker
import kotlin.jvm.internal.Ref
import localstore.DatabaseHolder
import state.StateController
import yads.jm
import yads.vk2

internal class TaskRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        // Codes 0 to 11 each select one action; any other code treats the target as
        // FirebaseMessaging.
        when (type) {
            0 -> (target as PhDeleteAccountActivity).finish()
            1 -> jm.a(target as jm)
            2 -> vk2.a(target as vk2)
            3 -> {
                val configHolder = target as ConfigHolder
                // Checking the flag first means repeated runs stop the holder at most once.
                if (!configHolder.stopped) configHolder.stop()
            }
            // There is no IF NOT EXISTS clause, so running this when the table already exists
            // makes execSQL throw.
            4 -> (target as DatabaseHolder).db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)")
            5 -> {
                val tracker = target as HealthTracker
                if (tracker.checkConnection()) {
                    // The status becomes Healthy only when the connection check passes; otherwise
                    // it is left unchanged.
                    tracker.status = HealthStatus.Healthy
                }
            }
            6 -> {
                val objectRef = target as Ref.ObjectRef<*>
                // The referenced lambda may be null, and then nothing runs.
                val seekCancelLambda = objectRef.element as (() -> Unit)?
                seekCancelLambda?.invoke()
            }
            7 -> d_2.c(target as d_2)
            8 -> p_2.a(target as f_2)
            9 -> (target as CarouselLayoutManager).q()
            10 -> (target as StateController).moveTo(2)
            11 -> (target as v_2).cancel(null)
            else -> {
                val firebaseMessaging = target as FirebaseMessaging
                if (firebaseMessaging.f.a()) {
                    firebaseMessaging.g()
                }
            }
        }
    }
}
