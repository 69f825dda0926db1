/*
 * Two-argument callback that forwards a character and its Boolean flag to the fragment's
 * handleCharacterClick and returns Unit. The only public constructor fixes kind to 0, so the first
 * branch is the one that runs.
 */
package app.character.create

import kotlin.Unit
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment

/**
 * kind is fixed by the constructor used: 0 for a fragment.
 */
class CharacterListLambda private constructor(@JvmField val kind: Int, @JvmField val target: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(fragment: CreateCharacterFragment) : this(0, fragment)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val character = p1 as CharacterForCreatingResponse
                val clicked = p2 as Boolean
                (target as CreateCharacterFragment).handleCharacterClick(character, clicked)
                return Unit
            }
        }
        // Reached only for a kind other than 0.
        return Unit
    }
}
