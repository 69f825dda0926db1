/*
 * Types the character's bio into the bio view, then navigates onward. A bio that matches no stock
 * description for the current language is first shown with gold styling and then cleared. After a
 * 6 s pause the text grows by three characters every 50 ms, stays complete for 2 s, and navigation
 * follows.
 */
package velrira.helpers

import app.binding.MotionPanelBinding
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import kotlinx.coroutines.delay
import androidx.navigation.ActionOnlyNavDirections

class SetupBioCoroutine(private val fragment: CreateVelriRaFragment, private val binding: MotionPanelBinding) {
    suspend operator fun invoke() {
        with(binding.tvBio){
            val text = fragment.viewModel.alvoRix.bio.trim().toString()

            // A missing character list counts as no match.
            val isRandomDescription = fragment.viewModel.loadCharactersList()?.randomDescriptions?.any { randomDescription ->
                randomDescription[getLanguageIndex()] == text
            } ?: false

            if (!isRandomDescription) {
                setText(text)
                delay(50)
                makeGoldText(
                    text,
                    true
                )
                setText("")
            }

            delay(6000)
            val range = 0..(text.length - 1)
            // For a 7-character bio, i takes 0, 3 and 6 before the full text is shown, and an
            // empty bio skips the loop.
            for (i in range step 3) {
                setText(text.substring(0, i))
                delay(50)
            }
            setText(text)
            delay(2000)
        }

        fragment.navigateWhenReady = true
        fragment.navigationMain(
            ActionOnlyNavDirections(R.id.action_create_character_loading_to_createCharacterUser)
        )

    }
}
