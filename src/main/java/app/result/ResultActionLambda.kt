/*
 * Handles back presses on the result screen by navigating to the same destination as the first
 * button; the callback argument is not used.
 */
package app.result

import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment

/** Обработка нажатия «назад» — возвращаемся на `VelleVelFragment`. */
class ResultActionLambda(
    private val fragment: CharacterResultFragment,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        fragment.navigationMain(
            ActionOnlyNavDirections(R.id.action_global_velleVelFragment)
        )
    }
}
