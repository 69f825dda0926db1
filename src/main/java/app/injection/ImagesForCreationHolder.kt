/*
 * Injected holder whose repository property returns the same ImagesForCreationRepository it was
 * constructed with.
 */
package app.injection

import app.response.ImagesForCreationRepository
import javax.inject.Inject

class ImagesForCreationHolder @Inject constructor(
    val imagesForCreationRepository: ImagesForCreationRepository
) {
    val repository: ImagesForCreationRepository
        get() = imagesForCreationRepository
}
