/*
 * Collects the same user level flow as loadUserData, but stores each emission's rubies value in
 * the fragment's pageIndex. It uses the same STARTED-only collection, which suspends until the
 * lifecycle is destroyed.
 */
package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import kotlinx.coroutines.launch

/**
 * Loads the user's rubies count.
 */
suspend fun loadUserDataRubies(fragment: GalleryFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            fragment.viewModel.userLevelUseCase.repository.userLevelFlow().collect {
                fragment.pageIndex = it.rubies
            }
        }
    }
}
