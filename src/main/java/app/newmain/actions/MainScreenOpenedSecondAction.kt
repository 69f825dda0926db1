/*
 * Opens an AI request, flag false, for a random loaded character, returning early when the list is
 * empty or holds only the default character.
 */
package app.newmain.actions

import app.core.GirlUtils
import app.newmain.NewMainViewModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlin.random.Random

class MainScreenOpenedSecondAction(
    private val viewModel: NewMainViewModel
) {
    suspend fun run() {
        val useCaseList: List<AlvoRixModel> = viewModel.loadCharacters()
        // These returns keep the range below non-empty; a lone non-default character falls through
        // and is picked.
        if (useCaseList.size <= 1) {
            val firstItem: AlvoRixModel? = useCaseList.firstOrNull()
            if (firstItem != null && firstItem.id == GirlUtils.defaultGirl.id) {
                return
            }
            val firstId: Int? = useCaseList.firstOrNull()?.id
            if (firstId == null) {
                return
            }
        }
        // The default character, when it is first, is never picked at random.
        val firstItem: AlvoRixModel? = useCaseList.firstOrNull()
        val skipCount = if (firstItem == null || firstItem.id != GirlUtils.defaultGirl.id) 0 else 1
        // E.g. [default, X, Y] gives skipCount 1 and index 1 or 2.
        val random = useCaseList[Random.nextInt(skipCount, useCaseList.size)]
        viewModel.openAIRequest(random, false)
    }
}
