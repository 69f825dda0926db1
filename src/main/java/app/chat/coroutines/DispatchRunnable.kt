/*
 * Runs one of several deferred actions, picked by kind, when posted as a Runnable. Kinds 1 to 8
 * only forward the target to a static method on a related type. Kind 0, kind 9 and the fallback
 * branch do their own work on the cast target.
 */
package app.chat.coroutines

import androidx.compose.ui.platform.AndroidComposeView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBindingBase
import app.dispatch.PairedRunnable
import com.applovin.impl.e1_2
import com.applovin.impl.w1_2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import yads.q62
import yads.s62
import yads.tk2
import yads.wc2

class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as ChatFragment
                val binding = fragment.binding as RecyclerBindingBase
                // RecyclerView throws if notifyDataSetChanged is called while it computes layout.
                // So a list that is computing layout, or is not idle, is left unchanged on this
                // run.
                if (!binding.list.isComputingLayout &&
                    binding.list.scrollState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    binding.list.stopScroll()
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            1 -> q62.a(target as s62)
            2 -> tk2.b(target as tk2)
            3 -> wc2.a(target as wc2)
            4 -> e1_2.f(target as e1_2)
            5 -> com.applovin.impl.sdk.k_2.l(target as com.applovin.impl.sdk.k_2)
            6 -> com.applovin.impl.sdk.l_2.b(target as com.applovin.impl.sdk.l_2)
            7 -> w1_2.j(target as w1_2)
            8 -> com.vungle.ads.internal.load.c_2.a(target as com.vungle.ads.internal.load.c_2)
            9 -> {
                val player = target as androidx.media3.exoplayer.d_2
                val id = e2.b_2
                    .a(player.e)
                    .generateAudioSessionId()
                val holder = player.F
                // The id is stored on the holder before posting, so it is kept even when the
                // handler's thread has died and the task is never posted.
                holder.e = id
                val task = PairedRunnable(17, holder, id)
                val messenger = holder.b
                // Posts only while the handler's thread is still running.
                if (messenger.looper.thread.isAlive) {
                    messenger.g(task)
                }
            }

            else -> {
                val androidComposeView = target as AndroidComposeView
                androidComposeView.B0_3 = false
                val motionEvent =
                    androidComposeView.t0!!
                // t0 must be set, or the !! throws NullPointerException. Only an event whose
                // masked action is 10 is dispatched through F, and any other action throws
                // IllegalStateException.
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException(
                        "The ACTION_HOVER_EXIT event was not cleared."
                    )
                } else {
                    androidComposeView.F(motionEvent)
                }
            }
        }
    }
}
