/*
 * Wraps an ApplicationHolder and exposes that same instance again through repository.
 */
package app.injection

import app.progress.ApplicationHolder

class GalleryImageInteractor(val galleryImageRepository: ApplicationHolder) {
    val repository: ApplicationHolder get() = galleryImageRepository
}
