/*
 * Acts as a lazy value factory for LevelsFragment, with the result set by kind: 0 returns the
 * App's appComponent, 1 navigates to character creation and returns Unit, and any other kind
 * returns the fragment's dataManager.
 */
package app.ui.levels

import android.os.Bundle
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import androidx.navigation.fragment.findNavController

class LevelsLazyProvider(
    private val fragment: LevelsFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (fragment.requireActivity().application as App).appComponent
            1 -> {
                val bundle = Bundle().apply {
                    putBoolean("scrollToLevel", true)
                    // Asks the creation screen to scroll to the level after the current one,
                    // passed as a string; level 4 gives "5".
                    putString("level", (fragment.userLevel.level + 1).toString())
                }
                fragment.findNavController().navigate(R.id.createCharacterFragment, bundle)
                Unit
            }
            else -> fragment.dataManager
        }
    }
}
