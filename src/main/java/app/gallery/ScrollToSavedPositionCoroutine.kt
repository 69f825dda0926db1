/*
 * After a short delay, clicks the gallery list item at the position given in the navigation
 * arguments, unless that position is 0.
 */
package app.gallery

import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragmentArgs
import kotlinx.coroutines.delay

internal suspend fun GalleryFragment.scrollToSavedPosition() {
    // Gives the list time to bind its rows; if no view holder exists for the position yet, nothing
    // is clicked.
    delay(50)
    if (GalleryFragmentArgs.fromBundle(requireArguments()).position != 0) {
        val view =
            binding.galleryList.findViewHolderForAdapterPosition(
                GalleryFragmentArgs.fromBundle(requireArguments()).position
            )?.itemView
        view?.performClick()
    }
}
