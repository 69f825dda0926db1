/*
 * Hands one open-tomorrow record to the gallery repository's updateGirl and suspends until that
 * call returns.
 */
package app.ui.callbacks

import app.dbo.OpenTomorrowGalleryDbo

class DateOpenPhotosFetcher(
    private val viewModel: GalleryVM,
    private val date: OpenTomorrowGalleryDbo,
) {
    suspend fun fetch() {
        viewModel.galleryUseCase.galleryRepository.updateGirl(date)
    }

}
