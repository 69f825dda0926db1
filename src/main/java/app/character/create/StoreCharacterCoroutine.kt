/*
 * Saves the view model's draft character, then bumps the creation counters and passes the
 * character stored under the current count to onResult. A custom draft is saved as it is. Any
 * other draft has its premium choices lowered to free ones. Its bio is kept, trimmed, when it
 * matches a suggested description; otherwise a random suggestion replaces it.
 */
package app.character.create

import app.util.AppPreferences
import app.util.UiUtils
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.ListOfCharacterInterests
import kotlin.random.Random

suspend fun storeCharacterCoroutine(
    isCustom: Boolean,
    viewModel: CreateCharacterViewModel,
    onResult: (Any?) -> Unit
) {
    with(viewModel) {
        if (isCustom) {
            getCharactersUseCase.saveGirl(alvoRix)
        } else {
            // Premium-only options fall back to free values; a bio that is not one of the suggested descriptions is replaced by a random one
            if(loadCharactersList()?.randomDescriptions?.any {
                    // Each suggestion holds one text per language, indexed by the UI language, so
                    // only the current language's text is compared with the trimmed bio.
                    it[UiUtils.getLanguageIndex()] == alvoRix.bio.trim()
                } == true) {
                // Traits above 7 drop back to 5, so 8 becomes 5 while 7 stays. Premium
                // relationships become STRANGER, and premium interests, looked up by index in
                // ListOfCharacterInterests, are removed.
                alvoRix = alvoRix.copy(
                    relationship = if (alvoRix.relationship.isPremium) AlvoRixModel.RelationShip.STRANGER else alvoRix.relationship,
                    flirty = if (alvoRix.flirty > 7) 5 else alvoRix.flirty,
                    emotional = if (alvoRix.emotional > 7) 5 else alvoRix.emotional,
                    optimistic = if (alvoRix.optimistic > 7) 5 else alvoRix.optimistic,
                    gentle = if (alvoRix.gentle > 7) 5 else alvoRix.gentle,
                    interests = alvoRix.interests?.filter { !ListOfCharacterInterests.entries[it].isPremium },
                    bio = alvoRix.bio.trim()
                )
                getCharactersUseCase.saveGirl(alvoRix)
            } else {
                alvoRix = alvoRix.copy(
                    relationship = if (alvoRix.relationship.isPremium) AlvoRixModel.RelationShip.STRANGER else alvoRix.relationship,
                    flirty = if (alvoRix.flirty > 7) 5 else alvoRix.flirty,
                    emotional = if (alvoRix.emotional > 7) 5 else alvoRix.emotional,
                    optimistic = if (alvoRix.optimistic > 7) 5 else alvoRix.optimistic,
                    gentle = if (alvoRix.gentle > 7) 5 else alvoRix.gentle,
                    interests = alvoRix.interests?.filter { !ListOfCharacterInterests.entries[it].isPremium },
                    bio = loadCharactersList()?.randomDescriptions?.takeIf { it.isNotEmpty() }?.let {
                        // The upper bound is excluded, so the index always falls between 0 and
                        // size minus 1.
                        it[Random.nextInt(0, it.size)]
                    }?.get(UiUtils.getLanguageIndex()).orEmpty()
                )
                getCharactersUseCase.saveGirl(alvoRix)
            }
        }

        // The counters are updated only after the save has returned, so a save that throws leaves
        // them unchanged.
        userLevelUseCase.repository.onCharacterCreated()
        AppPreferences.PreferenceAccessor.setCreatedGirlCount(AppPreferences.PreferenceAccessor.getCreatedGirlCount() + 1L)
        val count = getCharactersUseCase.repository.getGirlCount()
        onResult.invoke(getCharactersUseCase.repository.getGirl(count))
    }
}
