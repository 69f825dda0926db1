package app.response

/**
 * The gallery images opened by the user.
 */
interface GalleryRepository
