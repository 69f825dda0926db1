/*
 * Carries out the actions behind the character details screen's callbacks, chosen by an integer
 * code.
 */
package app.characterdetails

import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import kotlinx.coroutines.launch

class DeleteAction(private val fragment: CharacterDetailsFragment, private val action: Int) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            // Supplies the application component
            0 -> return (fragment.requireActivity().application as App).appComponent
            1, 2 -> {
                val vm = fragment.viewModel
                val ch = fragment.character
                // The deletion is started in the view model's scope and is not awaited, so for
                // code 1 the fragment navigates back while the deletion may still be running.
                vm.viewModelScope.launch { if (action==1) deleteCharacterCoroutine(vm, ch) else deleteChatCoroutine(vm, ch) }
                if (action==1) fragment.navigateBack()
            }
            // Supplies the view model factory
            else -> return fragment.viewModelFactory
        }
        // Codes 1 and 2 return Unit because they only cause side effects.
        return Unit
    }
}
