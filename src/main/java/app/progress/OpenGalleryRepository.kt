/*
 * Serves gallery data from two DAOs: one looks up image URLs, the other holds rows keyed by an
 * id-with-category string. saveGirl writes nothing. It builds the fixed image list for a character
 * from a URL prefix and returns it as a one-shot Flow.
 */
package app.progress

import app.chat.dao.OpenImagesDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.core.AppPrefs
import app.dbo.OpenTomorrowGalleryDbo
import app.response.GalleryRepository
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OpenGalleryRepository(
    private val openImagesDao: OpenImagesDao,
    appPreferences: AppPrefs,
    private val openTomorrowGalleryDao: OpenTomorrowGalleryDao
) : GalleryRepository {
    override suspend fun fetchGirl(imageUrl: String): String? = openImagesDao.findImageUrl(imageUrl)

    /**
     * Chat photos c1..c5 (none for character 5000), main photos 1..12 (11 and 12 are the last two,
     * the open-tomorrow ones) and level photos l1_1..l7_1, all named under [baseImageUrl].
     */
    override fun saveGirl(girl: AlvoRixModel, baseImageUrl: String): Flow<List<GalleryItemModel>> {
        val items = mutableListOf<GalleryItemModel>()
        val mainTag = Categories.CATEGORY_MAIN.tag
        // Character 5000 gets 19 items and every other character gets 24 (5 chat, 12 main, 7
        // level).
        if (girl.id != 5000) {
            for (i in 1..5) {
                // The prefix is joined with no separator, so it must end with one itself: prefix
                // "B/" gives "B/c1.jpg".
                items.add(GalleryItemModel("${baseImageUrl}c$i.jpg", GalleryItemModel.ImageType.CHAT_PHOTO, mainTag))
            }
        }
        for (i in 1..12) {
            items.add(
                GalleryItemModel("$baseImageUrl$mainTag$i.jpg", GalleryItemModel.ImageType.FREE, mainTag, i == 12, i == 11)
            )
        }
        for (level in 1..7) {
            items.add(
                GalleryItemModel(
                    "${baseImageUrl}l${level}_1.jpg",
                    GalleryItemModel.ImageType.LEVEL_ACHIEVED,
                    Categories.CATEGORY_ACHIEVEMENTS.tag,
                    level = level
                )
            )
        }
        // flowOf emits this single list once and then completes. The list is rebuilt on each call.
        return flowOf(items)
    }

    override suspend fun updateGirl(girl: OpenTomorrowGalleryDbo) = openTomorrowGalleryDao.insertUrl(girl)

    override fun getGirl(idWithCategory: String): OpenTomorrowGalleryDbo? =
        openTomorrowGalleryDao.findByIdWithCategory(idWithCategory)
}
