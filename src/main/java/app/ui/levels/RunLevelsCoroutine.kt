/*
 * Runs a RunLevelsBlock for the fragment through LifecycleRunner.runWithLifecycle, suspending
 * until that call returns.
 */
package app.ui.levels

import app.holder.LifecycleRunner
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment

suspend fun runLevels(fragment: LevelsFragment) {
    val block = RunLevelsBlock(fragment)
    LifecycleRunner.runWithLifecycle(fragment, block)
}
