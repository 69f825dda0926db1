/*
 * Handles two levels-screen clicks chosen by kind: kind 0 hides the hot-level button and scrolls
 * the list to the user's current level, and any other kind navigates back.
 */
package app.ui.levels

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment

class LevelsClickListener(
    private val fragment: LevelsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.binding.hotLevelButton.visibility = View.GONE
                val layoutManager =
                    fragment.binding.levelsRecyclerView.layoutManager as LinearLayoutManager
                val items =
                    fragment.levelsAdapter.currentList
                // Level 1 maps to the last item and each higher level sits one step nearer the
                // top; with 10 items and level 3, the index is 9 - 2 = 7.
                var itemIndex = items.lastIndex - (fragment.userLevel.level - 1)
                layoutManager.scrollToPositionWithOffset(itemIndex, 0)
            }
            else -> {
                fragment.navigateBack()
            }
        }
    }
}
