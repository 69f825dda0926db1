/*
 * Publishes the loaded characters to characterList in reverse order, last loaded first.
 */
package app.newmain.actions

import app.newmain.NewMainViewModel

class LoadCharactersAction(
    private val viewModel: NewMainViewModel
) {
    suspend fun run() {
        viewModel.characterList.value = viewModel.loadCharacters().asReversed()
    }
}
