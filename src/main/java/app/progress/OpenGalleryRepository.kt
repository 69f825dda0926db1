package app.progress

import app.chat.dao.OpenImagesDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.core.AppPrefs
import app.response.GalleryRepository

/**
 * Gallery data source over the opened-image and open-tomorrow DAOs.
 */
class OpenGalleryRepository(
    private val openImagesDao: OpenImagesDao,
    appPreferences: AppPrefs,
    private val openTomorrowGalleryDao: OpenTomorrowGalleryDao
) : GalleryRepository
