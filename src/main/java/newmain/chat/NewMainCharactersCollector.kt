/*
 * Collects the view model's character list and hands each emission to a fresh NewMainListUpdater;
 * collectLatest cancels an unfinished update when a newer list arrives.
 */
package newmain.chat

import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import kotlinx.coroutines.flow.collectLatest

internal class NewMainCharactersCollector(
    private val girlsHomeFragment: NewMainFragment,
    private val characters: List<Any>
) {
    suspend fun invoke() {
        girlsHomeFragment
            .getViewModel()
            .charactersFlow
            .collectLatest(
                NewMainListUpdater(girlsHomeFragment, characters)::invoke
            )
    }
}
