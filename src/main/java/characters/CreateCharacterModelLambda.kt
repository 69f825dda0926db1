/*
 * Routes a two-argument callback to the fragment's handleCharacterClick. Kind 0 ignores the second
 * argument and passes false, while any other kind casts it to Boolean, so a null or non-Boolean
 * second argument throws.
 */
package characters

import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment

class CreateCharacterModelLambda (private val fragment: CreateCharacterFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {

        if (kind==0) {
            fragment.handleCharacterClick(
                (p1 as CharacterForCreatingResponse), false
            )
        } else {
            fragment.handleCharacterClick(
                p1 as CharacterForCreatingResponse,
                p2 as Boolean
            )
        }
    }
}
