/*
 * When invoked, sends a ReadMessage to the actor unless the state is InitialState, then collects a
 * flow derived from the state through FlowCollectTask kind 0, which feeds the toolbar handler.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

class LevelStateCollector(
    val viewModel: DataStoreInstance
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = viewModel.state.value as DataState
        if (value !is InitialState) {
            val o = ReadMessage(value)
            viewModel.actor.offer(o)
        }

        val r = fl.r_2(viewModel.state, ValueTransform(value, null), 0)
        FlowCollectTask(r, 0).collect(collector)
    }
}
