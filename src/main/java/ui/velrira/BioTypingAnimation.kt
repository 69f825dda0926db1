/*
 * Animates the character bio into its text view, then navigates to the character result screen.
 * Unless the bio matches a predefined random description in the current language, it is first
 * shown and gold-styled briefly. After a six-second pause it is typed out and held for two
 * seconds.
 */
package ui.velrira

import app.util.makeGoldText
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.FragmentCreateVelriRaBinding
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import com.tordavan.chatgirlfriend.presentation.utils.getLanguageIndex
import kotlinx.coroutines.delay
import androidx.navigation.ActionOnlyNavDirections as ActionWriteBioToLoading

class BioTypingAnimation(
    private val binding: FragmentCreateVelriRaBinding,
    private val fragment: CreateVelriRaFragment
) {
    suspend fun run() {
        val bio = fragment.viewModel.alvoRix.bio.trim().toString()
        // A bio taken from the predefined random descriptions skips the intro effect
        val isRandom = fragment.viewModel.loadCharactersList()?.randomDescriptions
            ?.any { it[getLanguageIndex()] == bio } == true
        // If loadCharactersList() or its randomDescriptions is null, the comparison with true
        // yields false, so the bio counts as not random.
        if (!isRandom) {
            binding.tvBio.text = bio
            delay(50)
            binding.tvBio.makeGoldText(bio, true)
            binding.tvBio.text = ""
        }
        delay(6000)
        // Types the bio out three characters at a time
        val startIndex = 0
        val endIndex = bio.length - 1
        val delta = 3
        // For a seven-character bio, index takes 0, 3 and 6, showing an empty text and then three
        // and six characters; the full bio is set after the loop. An empty bio gives endIndex -1,
        // so the loop is skipped.
        for (index in startIndex..endIndex step delta) {
            binding.tvBio.text = bio.substring(startIndex, index)
            delay(50)
        }
        binding.tvBio.text = bio
        delay(2000)
        fragment.navigateWhenReady = true
        fragment.navigationMain(ActionWriteBioToLoading(R.id.action_createVelriRaFragment_to_characterResultFragment))
    }
}
