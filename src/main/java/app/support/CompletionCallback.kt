/*
 * Wraps one `target` object and acts as several kinds of callback. Each callback casts `target` to
 * the type it expects and forwards to it. Which callbacks may be used depends on what the creator
 * passed in, and a method whose cast does not match the stored `target` throws
 * `ClassCastException`.
 */
package app.support

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment
import java.util.concurrent.CountDownLatch

class CompletionCallback(@JvmField val target: Any?) :
    Continuation<Any?, Any?>, Z5.b_2.a_2<Any?>, g2.n_2.a_2<d2.z_2.c_2>,
    SuccessContinuation<com.google.firebase.remoteconfig.internal.b_2, com.google.firebase.remoteconfig.internal.c_2.a_2>,
    f.b_2<Boolean>, OnSuccessListener<Any?> {

    override fun execute(): Any? {
        (target as X5.i_2).i.c()
        return null
    }

    override fun invoke(listener: d2.z_2.c_2) {
        listener.A(target as f2.b_2)
    }

    /**
     * The boolean result is not read, so navigation happens whether or not the permission was
     * granted.
     */
    override fun onActivityResult(result: Boolean) {
        val fragment = target as VulgarAndPleasantFragment
        fragment.onPermissionResult()
        fragment.navigationMain(p3.a_2(2131361911))
    }

    override fun onSuccess(result: Any?) {
        (target as z1.d_2).invoke(result)
    }

    /**
     * Counts the latch down whether the task succeeded or failed, releasing any thread waiting on
     * it.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun then(
        result: com.google.firebase.remoteconfig.internal.b_2?
    ): Task<com.google.firebase.remoteconfig.internal.c_2.a_2> {
        // Ignores the fetched result and returns an already completed task carrying the stored
        // `target`.
        return Tasks.forResult(target as com.google.firebase.remoteconfig.internal.c_2.a_2)
    }
}
