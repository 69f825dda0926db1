/*
 * Packs a deferred call into a `Runnable`. `kind` picks which operation `run` performs, and
 * `receiver` and `argument` are cast to the types that operation needs. A `kind` that does not
 * match its `receiver` and `argument` is caught only as a `ClassCastException` when `run`
 * executes.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.hardware.SensorEventListener
import com.applovin.impl.f0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.s4_2
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import yads.bw2
import yads.g9
import yads.jm
import yads.l4_2
import yads.ts
import yads.vk2

class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Runnable {

    // Runs the deferred call selected by kind with the stored receiver and argument.
    override fun run() {
        when (kind) {
            0 -> {
                val value = argument as I7.h_2
                (receiver as A7.C_2).a(value)
            }
            1 -> {
                val owner = receiver as C2.L_2
                owner.b.`this$0`.s.c(argument as String)
            }
            2 -> jm.a(receiver as jm, argument as l4_2)
            3 -> ts.b(receiver as ts, argument as g9)
            4 -> vk2.a(receiver as vk2, argument as bw2)
            5 -> {
                val context = receiver as Context
                // Stops the panel service only while it is running. The stop intent is built from
                // the fragment's context, and `requireContext` throws `IllegalStateException` if
                // that fragment is detached.
                if (PanelService.PanelServiceHelper.isServiceRunning(context)) {
                    context.stopService(
                        Intent((argument as NewMainFragment).requireContext(), PanelService::class.java)
                    )
                }
            }
            6 -> io.appmetrica.analytics.idsync.impl.p_2.a(
                receiver as io.appmetrica.analytics.idsync.impl.y_2,
                argument as io.appmetrica.analytics.idsync.impl.p_2
            )
            7 -> {
                val controller = receiver as androidx.fragment.app.e_2
                val operation = argument as androidx.fragment.app.V_2.c_2
                controller.a(operation)
            }
            8 -> f0_2.b(receiver as f0_2, argument as SensorEventListener)
            9 -> MaxFullscreenAdImpl.q(receiver as MaxFullscreenAdImpl, argument as String)
            10 -> s4_2.d(receiver as s4_2, argument as s4_2.b_2)
            11 -> {
                val runnable = receiver as l4.z_2
                val future = argument as m4.c_2
                // Unless `runnable.b.b` is an `m4.a_2.b_2`, `foregroundInfoAsync` is passed to
                // `future.k`; in that case the future is cancelled with interruption allowed.
                if (runnable.b.b !is m4.a_2.b_2) {
                    future.k(runnable.e.foregroundInfoAsync)
                } else {
                    future.cancel(true)
                }
            }
            // The entry's key, not its value, receives the argument.
            12 -> ((receiver as Map.Entry<*, *>).key as S7.b_2).a(argument as S7.a_2)
            else -> {
                val task = receiver as Runnable
                try {
                    task.run()
                } catch (e: Exception) {
                    (argument as v7.h_2.a).`this$0`.j(e)
                }
            }
        }
    }
}
