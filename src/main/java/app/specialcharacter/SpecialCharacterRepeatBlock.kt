package app.specialcharacter

import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SpecialCharacterRepeatBlock(fragment: SpecialCharacterFragment) {
    // Collection runs while this fragment is at least started.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { SpecialCharacterFlowCollector(fragment) }
}
