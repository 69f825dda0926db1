package app.specialcharacter

import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import lifecycle.LifecycleRunner

suspend fun SpecialCharacterRepeatBlock(fragment: SpecialCharacterFragment) {
    // Collection runs through LifecycleRunner, scoped to this fragment.
    LifecycleRunner.runWithLifecycle(fragment) { SpecialCharacterStateCollector(fragment) }
}
