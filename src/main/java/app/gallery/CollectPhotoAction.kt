/*
 * Updates level progress when a gallery photo is collected. It reads the current UserLevelModel
 * from the unlock manager's flow, adds the URL to one of two photo sets, saves the copy and emits
 * it back. The new set size is then compared with the current level's target from LevelConfigs,
 * and the result goes to runIfMet with an award logger for that kind.
 */
package app.gallery

import android.util.Log
import app.core.GirlUtils.collectFirst
import app.progress.AwardEventLogger as CollectedPhotosCheck
import app.progress.LevelUnlockManager
import com.tordavan.chatgirlfriend.domain.models.UserLevelModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.utils.LevelConfigs
import analytics.AnalyticsLogger as PreferencesBase

/**
 * Two-argument gallery adapter callback (image URL + adapter position). Records the photo as
 * collected in the user's level progress ([kind] 0: award photos, otherwise open-tomorrow photos),
 * checks whether the level's required photo count is reached and refreshes the item.
 */
internal class CollectPhotoAction(private val kind: Int, private val fragment: GalleryFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(url: String, position: Int) {
        collectPhoto(position, url)
    }

    fun collectPhoto(position: Int, url: String) {
        // The cast assumes the repository behind userLevelUseCase is a LevelUnlockManager; any
        // other type throws ClassCastException.
        val unlockManager =
            fragment.viewModel.userLevelUseCase.repository as LevelUnlockManager
        val stateFlow = unlockManager.unlockFlow
        val snapshot = stateFlow.collectFirst()
        if (kind == 0) {
            val photoSet: MutableSet<String> = snapshot?.collectedAwardsPhotoSet?.toMutableSet() ?: LinkedHashSet()
            // Adding a URL that is already present leaves the count unchanged.
            photoSet.add(url)
            // With no snapshot, copy yields null, so nothing is saved, emitted or checked; only
            // the item refresh at the end runs.
            snapshot?.copy(collectedAwardsPhotoSet = photoSet)?.let { newModel ->
                PreferencesBase.saveUserLevel(newModel)
                stateFlow.tryEmit(newModel)

                // Levels are 1-based: level n reads LevelConfigs.levels[n - 1], so this guard
                // keeps the index in range, and a null level falls back to index 0.
                if (newModel.level <= LevelConfigs.levels.size) {
                    val snapshot2 = stateFlow.collectFirst()
                    val requiredCount = snapshot2?.collectedAwardsPhotoSet?.size
                    val currentLevel = stateFlow.collectFirst()
                    val levelConfig = LevelConfigs.levels[(currentLevel?.level ?: 1) - 1]
                    val targetCount = levelConfig.collectedAwardsPhoto
                    // The size must equal the target exactly; with a target of 5, the fifth
                    // distinct URL passes true and a sixth passes false.
                    unlockManager.runIfMet(
                        requiredCount == targetCount,
                        CollectedPhotosCheck(unlockManager, 0)
                    )
                }
                Log.d("QQQ", "collectAwardsPhotos: $newModel")
            }
        } else {
            // Same steps for the open-tomorrow set, with kind 1 given to the award logger.
            val photoSet: MutableSet<String> =
                snapshot?.collectedOpenTomorrowPhotoSet?.toMutableSet() ?: LinkedHashSet()
            photoSet.add(url)
            snapshot?.copy(collectedOpenTomorrowPhotoSet = photoSet)?.let { newModel ->
                PreferencesBase.saveUserLevel(newModel)
                stateFlow.tryEmit(newModel)

                if (newModel.level <= LevelConfigs.levels.size) {
                    val snapshot2 = stateFlow.collectFirst()
                    val requiredCount = snapshot2?.collectedOpenTomorrowPhotoSet?.size
                    val currentLevel = stateFlow.collectFirst()
                    val levelConfig = LevelConfigs.levels[(currentLevel?.level ?: 1) - 1]
                    val targetCount = levelConfig.collectedOpenTomorrowPhoto
                    unlockManager.runIfMet(
                        requiredCount == targetCount,
                        CollectedPhotosCheck(unlockManager, 1)
                    )
                }
            }
        }
        // Runs in both branches, even when no snapshot was found.
        fragment.galleryAdapter.notifyItemChanged(position)
    }
}
