/*
 * Turns each emitted user level into a new list adapter for the levels screen. It stores the level
 * on the fragment, builds the list from the configured levels, and adds a final-level entry when
 * the user is beyond them. It then creates an adapter with ticket and level click actions and
 * attaches it to the recycler view.
 */
package app.levels

import actions.TicketAction
import com.tordavan.chatgirlfriend.databinding.FragmentLevelsBinding as LevelsFragmentBinding
import app.lambdas.SwitchLambda
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import kotlinx.coroutines.flow.FlowCollector
import ui.levels.LevelAdapter

class UserLevelCollector(private val fragment: LevelsFragment) :
    FlowCollector<UserLevelModel> {

    override suspend fun emit(value: UserLevelModel) {
        fragment.userLevel = value
        val levelList = LevelConfig.levels
        // Levels are 1-based, so level 1 gives index 0 and skips the split.
        val currentLevelIndex = fragment.userLevel.level - 1
        // For level 3 of 5 levels, index 2 splits into [0,2) and [2,5). Joined back, these give
        // the same five levels in their configured order.
        val filteredAndSortedLevelList = if (currentLevelIndex > 0 && currentLevelIndex < levelList.size) {
            val topLevelList = levelList.subList(0, currentLevelIndex)
            val bottomLevelList = levelList.subList(currentLevelIndex, levelList.size)
            topLevelList + bottomLevelList
        } else {
            levelList
        }.toMutableList()

        // The user is past every configured level
        if (fragment.userLevel.level > levelList.size) {
            // Position 0 puts the placeholder entry ahead of every configured level.
            filteredAndSortedLevelList.add(
                0,
                LevelModel(
                    title = "FINAL_LEVEL",
                    tasks = mutableListOf(),
                ),
            )
        }
        // Each emission replaces the fragment's adapter, so earlier adapters are discarded.
        fragment.levelsAdapter =
            LevelAdapter(
                userLevelModel = fragment.userLevel,
                onTicketClick = TicketAction(fragment, 1),
                onLevelClick = SwitchLambda(fragment, 2),
            ).apply {
                submitList(
                    filteredAndSortedLevelList,
                )
            }

        (fragment.binding as LevelsFragmentBinding).levelsRecyclerView
            .adapter = fragment.levelsAdapter
    }
}
