/*
 * Fetches the girl whose key equals the repository's current girl count.
 */
package selvolor

import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

 suspend fun OnboardingViewModel.getLastGirl(): AlvoRixModel {
    return useCase.repository.let {
        val lastGirl = it.getGirlCount()
        it.getGirl(lastGirl)
    }
}
