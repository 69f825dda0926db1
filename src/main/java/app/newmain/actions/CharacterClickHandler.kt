/*
 * Handles a tap on a character by starting the panel service from the fragment's activity with a
 * FragmentActions holding code 2, the fragment and that character.
 */
package app.newmain.actions

import app.navigation.AppNavigator
import app.startup.FragmentActions
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment

class CharacterClickHandler(
    private val fragment: NewMainFragment,
    private val model: AlvoRixModel
) {
    suspend fun run() {
        AppNavigator.startPanelService(
            fragment.requireActivity(),
            FragmentActions(2, fragment, model)
        )
    }
}
