/*
 * Keeps the character adapter in step with the view model's items while the fragment is started:
 * each emission becomes the adapter's new list, diffed against the old one, then the empty state
 * is refreshed.
 */
package app.newmain.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.newmain.NewMainDiffCallback
import flow.FlowUtils
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

class CharacterListLoader(
    private val fragment: NewMainFragment,
    private val characters: List<AlvoRixModel>
) {
    suspend fun run() {
        // The block is cancelled below STARTED and rerun on each return to it, so collection
        // restarts with the fragment.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.viewModel

            FlowUtils.collectEach(viewModel.items) { newItems: List<AlvoRixModel> ->
                if (newItems.isNotEmpty()) {
                    fragment.characters = newItems
                    val adapter = fragment.characterAdapter

                    // Loaded characters come first, followed by the given ones.
                    val merged = (newItems + characters).toMutableList()
                    // The diff compares the adapter's current list with the merged one before
                    // girls is replaced, e.g. newItems [A, B] and characters [C] give [A, B, C].
                    val diffResult = DiffUtil.calculateDiff(
                        NewMainDiffCallback(adapter, merged)
                    )
                    adapter.girls = merged
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    adapter.notifyDataSetChanged()
                    fragment.updateEmptyState()
                } else {
                    val adapter = fragment.characterAdapter
                    val result = characters.toMutableList()
                    val diffResult = DiffUtil.calculateDiff(
                        NewMainDiffCallback(adapter, result)
                    )
                    adapter.girls = result
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    adapter.notifyDataSetChanged()
                    fragment.updateEmptyState()
                }
            }
        }
    }
}
