/*
 * Collects a single source in one of three ways chosen by kind: as a flow forwarded to a
 * LevelUpdateCollector, as an array of flows combined and collected, or as a suspend block run
 * against a wrapped collector. The secondary constructor always picks the block path (kind 2).
 */
package app.datastore

import combining.CombineTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCollectTask(val source: Any, val kind: Int) : Flow<Any?> {

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Source must match kind (0 a Flow, 1 an array of flows, anything else a suspend block),
        // otherwise the cast throws ClassCastException.
        when (kind) {
            0 -> {
                (source as Flow<Any?>).collect(LevelUpdateCollector(collector, 0))
            }
            1 -> {
                val flows = source as Array<out Flow<Any?>>
                val cap = ChannelFlowTransform(flows, 6)
                val transform = CombineTransform(0, null)
                val block = gl.t_2(null, cap, transform, collector, flows)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coll = gl.v_2(continuation, continuation.context)
                    cl.e0_2.W(coll, coll, block)
                }
            }
            else -> {
                val block = source as suspend (FlowCollector<Any?>) -> Unit
                val collector = gl.a0_2(collector, coroutineContext)
                try {
                    block.invoke(collector)
                } finally {
                    // Runs in finally, so the wrapper is released even when block throws.
                    collector.releaseIntercepted()
                }
            }
        }
    }

}
