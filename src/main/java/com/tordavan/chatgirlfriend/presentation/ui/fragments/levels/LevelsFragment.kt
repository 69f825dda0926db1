/*
 * Shows the list of levels, scrolled to the user's current level, under a header that names that
 * level. onAttach injects the factory first. onViewCreated then marks the screen as visited in
 * preferences and resolves the level in a coroutine. Only after that does it build the adapter,
 * load the configured levels and set the header. A scroll listener hides the premium button while
 * scrolling down and shows it again when scrolling up, except at or beyond the last configured
 * level.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.levels

import scope.fragmentScope

import app.util.AppPreferences
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs as LevelConfig
import app.util.ViewModelFactory

import app.levels.LevelsViewModel

import dialog.base.BaseFragment

import ui.levels.LevelListAdapter as LevelAdapter
import app.injection.UserLevelManager
import app.ui.levels.LevelsLazyProvider
import app.events.FeedbackTicketAction

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.NavigationMainDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentLevelsBinding
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelsFragment :
    BaseFragment<FragmentLevelsBinding>(FragmentLevelsBinding::inflate) {

    private val appComponent by lazy {
        (requireActivity().application as App).appComponent
    }

    val viewModel: LevelsViewModel by activityViewModels { dataManager }

    @Inject
    lateinit var dataManager: ViewModelFactory

    private lateinit var stateHandler: LevelAdapter

    lateinit var userLevel: UserLevelModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the activityViewModels factory reads dataManager.
        appComponent.injectLevelsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.levelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 30 configured levels, level 29 still toggles the button, while level 30 or
                // higher keeps it gone.
                if (userLevel.level < LevelConfig.levels.size) {
                    if (dy > 0 && binding.hotLevelButton.visibility == View.VISIBLE) {
                        binding.hotLevelButton.visibility = View.GONE
                    } else if (dy < 0 && binding.hotLevelButton.visibility != View.VISIBLE) {
                        binding.hotLevelButton.visibility = View.VISIBLE
                    }
                } else binding.hotLevelButton.visibility = View.GONE
            }
        })

        binding.hotLevelButton.setOnClickListener {
            navigationMain(NavigationMainDirections.actionGlobalOpenPremiumNav())
        }

        AppPreferences.preferences.edit().putBoolean("VISIT_LEVEL_SCREEN_KEY", true).apply()
        fragmentScope().launch {
            // replayCache holds the flow's last emitted level, if any. When it has not emitted,
            // the stored preference is used instead.
            userLevel = UserLevelManager(viewModel.userLevelUseCase.repository).getUserLevelFlow().replayCache.firstOrNull()
                ?: AppPreferences.PreferenceAccessor.getUserLevel()
            // Adapter, list and header are view work, so withContext(Dispatchers.Main) keeps them
            // on the main thread whatever dispatcher fragmentScope uses.
            withContext(Dispatchers.Main) {
                stateHandler = LevelAdapter(userLevel, FeedbackTicketAction(this@LevelsFragment, 2)::invoke, LevelsLazyProvider(this@LevelsFragment, 1))
                stateHandler.submitList(LevelConfig.levels)
                binding.levelList.adapter = stateHandler
                // Adapter positions are zero-based, so level 3 scrolls to item 2.
                binding.levelList.scrollToPosition(userLevel.level - 1)
                // The literal "(0-30)" in the levels string is swapped for the user's level label,
                // such as "Level 3", after any "%1$s" left in that label is stripped.
                binding.levels.text = "${
                    getString(R.string.levels).replace(
                        "(0-30)",
                        requireContext().userLevelString(levelData = userLevel).replace("%1\$s", "")
                    )
                }"
            }
        }

        binding.questButton.setOnClickListener {
            navigationMain(NavigationMainDirections.actionGlobalOpenQuestsNav())
        }
    }

    /**
     * The user's level as the levels header shows it, e.g. "Level 3".
     */
    private fun Context.userLevelString(levelData: UserLevelModel): String =
        getString(R.string.label_level, levelData.level.toString())
}
