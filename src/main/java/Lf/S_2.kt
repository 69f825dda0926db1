package Lf

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** kotlinx.coroutines delay called with an explicit continuation, as the hand-written state machines do. */
object S_2 {
    /** Waits [timeMillis] ms, then resumes [continuation]; returns COROUTINE_SUSPENDED while waiting. */
    @JvmStatic
    fun a(timeMillis: Long, continuation: Continuation<*>): Any? {
        val wait: suspend (Long) -> Unit = ::delay
        @Suppress("UNCHECKED_CAST")
        return (wait as (Long, Continuation<*>) -> Any?).invoke(timeMillis, continuation)
    }
}
