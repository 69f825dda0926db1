package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The process-wide coroutine scope for work that outlives a screen (level updates and their
 * analytics). One failing job does not cancel the others.
 */
object Logger2 {
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun scope(): CoroutineScope = applicationScope

    fun appScope(): CoroutineScope = applicationScope
}
