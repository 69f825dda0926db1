/*
 * Rebuilds the gallery categories for each emitted item list; collectLatest cancels an unfinished
 * rebuild once a newer list arrives.
 */
package app.gallery

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun GalleryFragment.observeCategories() {
    viewModel.items.collectLatest { values ->
        updateCategories(values)
    }
}
