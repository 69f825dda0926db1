/*
 * Routes a one-argument callback to the fragment by the kind given at construction. Kind 0 opens
 * the chat for an AlvoRixModel, 1 handles a character click with false, 2 updates the
 * special-characters adapter's selection from a user, and any other value navigates to
 * newMainFragment. The argument is cast without checks, so a wrong type throws ClassCastException.
 */
package characters

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import androidx.navigation.fragment.findNavController

class CreateCharacterResultLambda(private val fragment: CreateCharacterFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.navigateToChatWithModel(
                (p1 as AlvoRixModel)
            )

            1 -> fragment.handleCharacterClick(
                (p1 as CharacterForCreatingResponse),
                false
            )

            2 -> {
                val adapter = fragment.adapterSpecial
                // A null user or a null list sets selectedIds to empty. All rows are rebound.
                adapter.selectedIds = (p1 as RemoteUserModel?)?.specialCharacters ?: listOf()
                adapter.notifyDataSetChanged()
            }

            else -> fragment.findNavController().navigate(R.id.newMainFragment, null)
        }

    }
}
