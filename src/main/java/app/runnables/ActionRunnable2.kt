/*
 * Dispatches a single deferred call chosen by kind, casting target and argument to the types that
 * branch expects, so a mismatched pair fails with ClassCastException when run rather than when
 * constructed. Most branches forward straight to one method. Kind 11 instead classifies the
 * device's current connection into an integer code and reports it through the outer instance of
 * its target. Any kind outside 0 to 12 falls to the last branch.
 */
package app.runnables

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebView
import com.applovin.impl.c3_2
import com.applovin.impl.k3_2
import com.applovin.impl.k5_2
import com.applovin.impl.o8_2
import com.applovin.impl.w1_2
import io.appmetrica.analytics.impl.jg_2
import io.appmetrica.analytics.impl.tg_2
import yads.at1
import yads.eo2
import yads.g9
import yads.n7_2
import yads.ok0
import yads.pk0
import yads.ps
import yads.tk2

/** Runs one of several deferred actions, selected by [kind]. */
class ActionRunnable2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val that = target as M_2.a_2
                val item = argument as d2.K_2
                that.onVideoSizeChanged(item)
            }

            1 -> at1.a(target as at1, argument as eo2)
            2 -> (target as ok0).d(argument as pk0)
            3 -> ps.b(target as ps, argument as g9)
            4 -> tk2.a(target as n7_2, argument as tk2)
            5 -> {
                val result = target as W7.o_2
                val process = argument as com.google.protobuf.l_2
                result.c.h(process)
            }

            6 -> k5_2.e(target as k5_2, argument as k3_2)
            7 -> com.applovin.impl.mediation.c_2.a(
                target as com.applovin.impl.mediation.c_2,
                argument as c3_2
            )

            8 -> o8_2.e(
                target as WebView,
                argument as String
            )

            9 -> w1_2.h(target as com.applovin.impl.adview.g_2, argument as Runnable)
            10 -> {
                val that = target as d4.c_2
                val v = argument as c4.v_2
                that.b.a(v, 3)
            }

            11 -> {
                // Kind 11 works on the enclosing instance of the target, reached through its
                // this$0 field, and reads system services from the Context passed as argument.
                val that = (target as g2.t_2.c_2).`this$0`
                val context = argument as Context

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // Classify the active connection by its network type and mobile subtype
                val networkType = run {
                    // A missing ConnectivityManager, or a SecurityException while reading the
                    // active network, gives 0; no active network, or one that is not connected,
                    // gives 1.
                    if (connectivityManager == null) return@run 0
                    val activeNetworkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return@run 1
                    when (activeNetworkInfo.type) {
                        // Types 0, 4 and 5 are split further by subtype. For example, type 0 with
                        // subtype 13 gives 5, and subtype 20 gives 9 only from API 29, otherwise
                        // 0. Unlisted subtypes give 6 and unlisted types give 8.
                        0, 4, 5 -> when (activeNetworkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                            else -> 6
                        }
                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }

                // Only a result of 5 on API 31 or newer skips the direct report. A callback built
                // from that is registered on the executor that.a and then removed, and if either
                // call throws a RuntimeException, 5 is reported through that.c.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = g2.s_2(that)
                        telephonyManager.registerTelephonyCallback(that.a, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        that.c(5)
                    }
                } else {
                    // Every other case reports the computed code directly; for example, type 1
                    // reports 2.
                    that.c(networkType)
                }
            }

            12 -> jg_2.b(
                target as tg_2,
                argument as Throwable
            )

            else -> with(target as o2.h_2) {
                g2.E_2.a_5
                b.`this$0`.s.m(argument as Exception)
            }
        }
    }
}
