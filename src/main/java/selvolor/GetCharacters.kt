/*
 * Sets state to Loading, reads the RANDOM_LIST_AVAILABLE remote value, then publishes either
 * fetchAll or a shuffled fetchRandom list before setting Loaded.
 */
package selvolor

import app.config.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Random

suspend fun OnboardingViewModel.getCharacters() {
    state.value = OnboardingViewModel.UiState.Loading
    val listType: Long =
        try {
            FirebaseRemoteConfig.getInstance().getLong("RANDOM_LIST_AVAILABLE")
        } catch (e: IllegalStateException) {
            RemoteConfig.defaults["RANDOM_LIST_AVAILABLE"] as Long
        }
    // Only exactly 1 picks the random list; 0 or any other value loads everything.
    if (listType != 1L) {
        characters.value = imagesForCreationUseCase.repository.fetchAll()
    } else {
        val list =
            imagesForCreationUseCase.repository.fetchRandom().toMutableList().apply {
                // Seeding with the install date gives the same order on every call for one
                // install. A missing date seeds 0.
                val rand = Random(preferences.prefs.getLong("install_date", 0))
                shuffle(rand)
            }
        characters.value = list
    }
    state.value = OnboardingViewModel.UiState.Loaded
}
