package app.specialcharacter

import app.holder.LifecycleHolder
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment

/**
 * Collection is tied to the fragment's started state through LifecycleHolder.
 */
suspend fun specialCharacterCollectAction(fragment: SpecialCharacterFragment) {
    LifecycleHolder.collectWhileStarted(fragment) {
    }
}
