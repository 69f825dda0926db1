/*
 * Lazy provider for the special-character fragment. Index 0 returns the app component, 1 launches
 * two lifecycle-scoped coroutines and returns Unit, and any other index returns the view model
 * factory.
 */
package app.specialcharacter

import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import kotlinx.coroutines.launch

internal class SpecialCharacterLazyProvider(val fragment: SpecialCharacterFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> return (((fragment.requireActivity().application) as App)).appComponent
            1 -> {
                // The two launches run independently. The first collects level updates only while
                // the fragment is started.
                fragment.lifecycleScope.launch { SpecialCharacterRepeatBlock(fragment) }
                fragment.lifecycleScope.launch { specialCharacterCollectAction(fragment) }

                return Unit
            }
        }
        
        return fragment.viewModelFactory
    }
}
