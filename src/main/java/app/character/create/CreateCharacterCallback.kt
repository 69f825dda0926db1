/*
 * Two-argument callback that ignores its second argument and forwards the character to the
 * fragment's handleCharacterClick with the flag fixed to false, returning Unit.
 */
package app.character.create

import kotlin.Unit
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment

class CreateCharacterCallback(@JvmField val fragment: CreateCharacterFragment) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val character = p1 as CharacterForCreatingResponse
        fragment.handleCharacterClick(character, false)
        return Unit
    }
}
