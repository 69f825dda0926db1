package app.gallery3

import androidx.lifecycle.ViewModel
import app.injection.GalleryImageInteractor
import app.injection.PaywallManager

/**
 * View model of the gallery image viewer: the image cache it checks and the subscription state
 * for its premium actions.
 */
class GalleryImageViewModel(
    val cache: GalleryImageInteractor,
    val paywallManager: PaywallManager
) : ViewModel()
