package app.specialcharacter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment

/**
 * Collection is tied to the fragment's started state through repeatOnLifecycle.
 */
suspend fun specialCharacterCollectAction(fragment: SpecialCharacterFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
    }
}
