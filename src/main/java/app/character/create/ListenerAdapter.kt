package app.character.create

import com.applovin.impl.h5_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import d2.K_2
import androidx.media3.common.Player
import listeners.SuccessCallback
import service.ServiceFlags
import tasks.TaskResultCallback
import yads.ce2
import yads.k22
import yads.l12
import yads.me2
import yads.mf1
import yads.ny1
import yads.zn0

/**
 * Each override casts target to the type it expects, so an instance only works for the interfaces
 * that match its target.
 */
class ListenerAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    f.b_2, k22, mf1, r.a_2, i0.i_2, OnSuccessListener<Any?>, g2.n_2.a_2, OnCompleteListener<Any?>, z7.b_2 {

    /**
     * source and time are discarded, and kind is always 7.
     */
    constructor(source: n2.b_2.a_2, target: Any?, time: Long) : this(target, 7)

    override fun a(packet: l12): Boolean {
        return ny1.a(target as ny1, packet)
    }

    override fun apply(packet: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.c(target as com.applovin.impl.sdk.ad.b_2, packet as h5_2)
    }

    override fun e(value: Double): Double {
        val channel = target as i0.o_2
        return channel.n.e(we.i_2.H(value, channel.e, channel.f))
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> zn0.i(target as ce2, p1 as me2)
            6 -> (p1 as Player.Listener).onVideoSizeChanged(target as K_2)
            else -> p1 as n2.b_2
        }
    }

    override fun onActivityResult(result: Any) {
        // The flag is read when the result arrives, not when the listener was registered.
        val enabled = ServiceFlags.isEnabled()
        (target as CreateCharacterFragment).startService(enabled)
    }

    override fun onComplete(task: Task<Any?>) {
        val isSuccessful = task.isSuccessful
        (target as TaskResultCallback).invoke(isSuccessful)
    }

    override fun onSuccess(result: Any?) {
        (target as SuccessCallback).invoke(result)
    }

    override fun a(player: z7.a_2) {
        val safe = target as w7.a_2
        // Holding the lock on target keeps the check of c and the add to d together for others
        // using the same lock.
        synchronized(safe) {
            // The player is recorded in d only while c is a z7.c_2, but it is always passed to c.
            if (safe.c is z7.c_2) {
                safe.d.add(player)
            }
            safe.c.a(player)
        }
    }
}
