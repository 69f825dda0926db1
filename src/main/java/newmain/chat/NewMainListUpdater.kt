/*
 * Applies one character list emission to the fragment's adapter, placing the emitted items before
 * the fixed characters list and refreshing the other adapters afterwards.
 */
package newmain.chat

import adapters.CharacterDiffCallback
import androidx.recyclerview.widget.DiffUtil
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

internal class NewMainListUpdater(
    private val girlsHomeFragment: NewMainFragment,
    private val characters: List<Any>
) {

    suspend fun invoke(value: List<Any>) {
        // An empty emission leaves the stored list unchanged.
        if (value.isNotEmpty()) {
            girlsHomeFragment.characters = value
        }
        val adapter = girlsHomeFragment.characterAdapter
        // Example: value [a, b] with characters [x] gives [a, b, x], and an empty value gives [x].
        val updatedItems = if (value.isNotEmpty()) {
            ArrayList(value + characters)
        } else {
            ArrayList(characters)
        }
        val diffResult = DiffUtil.calculateDiff(CharacterDiffCallback(adapter, updatedItems, 1))
        adapter.items = updatedItems
        diffResult.dispatchUpdatesTo(adapter)
        adapter.notifyDataSetChanged()

        girlsHomeFragment.updateAdapters()
    }
}
