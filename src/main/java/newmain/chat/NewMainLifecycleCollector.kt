/*
 * Collects characters only while the fragment is STARTED: repeatOnLifecycle launches a new
 * collector on each start, cancels it on stop and returns when the lifecycle is destroyed.
 */
package newmain.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

internal class NewMainLifecycleCollector(
    private val girlsHomeFragment: NewMainFragment,
    private val characters: List<Any>
) {
    suspend fun invoke() {
        girlsHomeFragment.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = { NewMainCharactersCollector(girlsHomeFragment, characters).invoke() }
        )
    }
}
