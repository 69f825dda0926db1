package ui.characterresult

import app.binding.ChipTextBindingBase
import app.util.languageIndex
import app.util.makeGoldText
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import kotlinx.coroutines.delay

suspend fun CharacterResultFragment.setupBio(binding: ChipTextBindingBase) {
    val character = viewModel.character
    var bio = character.bio.trim()
    //a bio taken from the random descriptions is shown without animation
    val fluxRandomDescriptionResponse = viewModel.charactersListForCreating()
    var hasInCache = false
    fluxRandomDescriptionResponse?.randomDescriptions?.let {
        if(it.isNotEmpty()){
            // Only the current language's entry is compared; a null or empty list leaves
            // hasInCache false.
            hasInCache = it.any { pair->
                bio == pair[languageIndex]
            }

        }
    }
    // Only a bio not found among random descriptions is animated and sets premium interest.
    if(!hasInCache) {
        //prepare for animation to load chip
        binding.tvBio.setText(bio)
        delay(20)

        //animate bio
        makeGoldText(binding.tvBio, bio, true)

        hasPremiumInterest = true
    }

    //store back to view
    delay(20)
    // The text is set again after the delay on both paths.
    binding.tvBio.setText(bio)

}
