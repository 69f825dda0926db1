/*
 * After a short delay, scrolls the first list to the free character whose level text equals the
 * level argument, but only when scrollToLevel is true and level is set.
 */
package characters

import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import kotlinx.coroutines.delay

 suspend fun CreateCharacterFragment.scrollToCurrentLevel() {
    delay(30)

    if (CreateCharacterFragmentArgs.fromBundle(requireArguments()).scrollToLevel && CreateCharacterFragmentArgs.fromBundle(
            requireArguments()
        ).level != null
    ) {

        val freeList = charactersList?.freeCharacters
        val focusedIndex = charactersList?.freeCharacters?.indexOfFirst { level ->
            level.level.toString() == CreateCharacterFragmentArgs.fromBundle(requireArguments()).level
        } ?: 0

        // No match makes indexOfFirst return -1 and a null list gives 0, and both cases scroll to
        // position 0.
        binding.firstList.scrollToPosition(if (focusedIndex >= 0 && freeList != null) focusedIndex else 0)
    }
}
