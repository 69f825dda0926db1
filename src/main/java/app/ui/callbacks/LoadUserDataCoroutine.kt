/*
 * Copies each level from the repository's user level flow into the gallery adapter's userLevel.
 * Collection runs only while the fragment is STARTED and restarts each time it returns to that
 * state, so the call suspends until the lifecycle is destroyed.
 */
package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import kotlinx.coroutines.launch

/**
 * Loads user data.
 */
suspend fun loadUserData(fragment: GalleryFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            fragment.viewModel.userLevelUseCase.repository.userLevelFlow().collect {
                fragment.galleryAdapter.userLevel = it.level
            }
        }
    }
}
