/*
 * Inserts the given TomorrowGalleryEntity through the DAO reached from the view model's gallery
 * use case.
 */
package app.gallery

import app.progress.OpenGalleryRepository
import data.TomorrowGalleryEntity
import kotlinx.coroutines.CoroutineScope

class GalleryPrefetcher(
    private val viewModel: GalleryViewModel,
    private val request: TomorrowGalleryEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        
            val galleryUseCase = viewModel.galleryUseCase
            // This cast throws ClassCastException if galleryRepository is not an
            // OpenGalleryRepository.
            val repo = galleryUseCase.galleryRepository as OpenGalleryRepository
            val dao = repo.openTomorrowGalleryDao
        
            dao.insert(request)
    }
}
