/*
 * Runs one deferred callback chosen by kind on target, which is cast to the type that branch
 * needs, and any kind above 8 goes to the last branch.
 */
package app.runnables

import android.content.SharedPreferences
import com.applovin.impl.e1_2
import com.applovin.impl.j4_2
import com.applovin.impl.l4_2
import yads.uj

/** Runs one of several deferred callbacks, selected by [kind]. */
class CallbackRunnable2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Decrements the counter by one with no lower bound checked here.
            0 -> (target as Counter).count--
            1 -> (target as uj).b()
            2 -> (target as W7.o_2).c.start()
            3 -> {
                val activity = target as c.i_2
                try {
                    // Calls onBackPressed through the synthetic accessor and swallows only the two
                    // exceptions whose message matches exactly, one raised after
                    // onSaveInstanceState and one from a missing fragment host handler; any other
                    // message is rethrown.
                    c.i_2.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e
                    }
                }
            }
            4 -> {
                val that = target as SharedPreferences.Editor
                // commit() writes synchronously, and its boolean result is ignored.
                with(that) { commit() }
            }
            5 -> e1_2.d(target as e1_2)
            6 -> j4_2.b(target as j4_2)
            7 -> l4_2.t(target as l4_2)
            8 -> com.vungle.ads.internal.util.r_2.a(target as qe.a_2)
            else -> {
                val that = target as androidx.media3.exoplayer.a_2.a_3
                // Acts only while the d flag of the outer instance is set, then calls q0(3, false)
                // on the outer object of a.
                if (that.`this$0`.d) {
                    (that.a as androidx.media3.exoplayer.d_2.a_2).`this$0`.q0(3, false)
                }
            }
        }
    }
}
