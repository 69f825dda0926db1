package he

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written suspend lambdas, kept under its minified name because the standard
 * library's SuspendLambda is internal: [invokeSuspend] runs the state machine, and each resume
 * runs it again with the result until it stops suspending; the outcome then resumes [completion].
 */
abstract class i_2(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the state machine from its current label; returns COROUTINE_SUSPENDED while waiting. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh instance bound to [completion], as invoke needs it. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion?.resumeWith(outcome)
    }
}
