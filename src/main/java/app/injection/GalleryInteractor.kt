/*
 * Holds the gallery repository given at construction and adds no other members.
 */
package app.injection

import app.response.GalleryRepository

class GalleryInteractor(val galleryRepository: GalleryRepository) {
}
