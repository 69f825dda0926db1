/*
 * Looks up the stored character for an image URL and hands it, possibly null, to onResult.
 */
package app.character.create

suspend fun getCharacterByBaseUrlCoroutine(viewModel: CreateCharacterViewModel, url: String, onResult: (Any?) -> Unit) {
    val character = viewModel.getCharactersUseCase.getCharacterByImageUrl(url)
    onResult.invoke(character)
}
