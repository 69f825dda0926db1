/*
 * Serves gallery data for a character. It passes DAO lookups and updates straight through and
 * builds the list of gallery images from files in the character's directory. saveGirl checks fixed
 * file-name patterns in three groups: chat photos, free photos under the main category, and
 * level-achievement photos. It publishes the images it finds in that order through a new state
 * flow. Files that do not exist are skipped without leaving gaps.
 */
package app.chat.data

import app.chat.AlvoRixRepository
import app.config.AppDataPrefs
import app.config.AppState
import app.dbo.OpenTomorrowGalleryDbo
import app.data.dao.CharacterDao
import app.data.dao.CreatedGirlSearchDao
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.flow.MutableStateFlow

class GalleryRepositoryImpl(
    private val openImagesDao: CreatedGirlSearchDao,
    appPreferences: AppDataPrefs,
    private val openTomorrowGalleryDao: CharacterDao
) : AlvoRixRepository {
    override fun getGirl(characterId: String): OpenTomorrowGalleryDbo = openTomorrowGalleryDao.getGirl(characterId)

    override suspend fun fetchGirl(characterName: String) =
        openImagesDao.fetchGirl(characterName)

    /**
     * Returns a fresh flow that starts with an empty list, and its value is replaced once at the
     * end. The paths are built by plain concatenation, so girlDirectory must end with a separator.
     * For example, "d/" with i = 3 gives "d/c3.jpg".
     */
    override fun saveGirl(girl: AlvoRixModel, girlDirectory: String) =
        MutableStateFlow<List<GalleryItemModel>>(listOf()).apply {
            val arrayList = mutableListOf<GalleryItemModel>()
            // The list holds only the main category tag, so this outer loop runs once.
            for (tagName in listOf(Categories.CATEGORY_MAIN.tag)) {
                // A character whose id is 5000 gets no chat photos. Every other character is
                // checked for c1.jpg through c5.jpg.
                if (girl.id != 5000) {
                    var i = 1
                    while (i < 6) {
                        val path = girlDirectory + "c" + i + ".jpg"
                        if (AppState.fileExists(path)) {
                            arrayList.add(
                                GalleryItemModel(
                                    path,
                                    GalleryItemModel.ImageType.CHAT_PHOTO,
                                    tagName
                                )
                            )
                        }
                        i++
                    }
                }
                var i = 1
                // Checks tag + 1 through 12 ".jpg". The last two flags mark only image 12 and
                // image 11 respectively.
                while (i < 13) {
                    val path = girlDirectory + tagName + i + ".jpg"
                    if (AppState.fileExists(path)) {
                        if (tagName == "") {
                            arrayList.add(
                                GalleryItemModel(
                                    path, GalleryItemModel.ImageType.FREE, tagName, i == 12,
                                    i == 11
                                )
                            )
                        } else {
                            arrayList.add(
                                GalleryItemModel(
                                    path,
                                    GalleryItemModel.ImageType.FREE,
                                    tagName,
                                    i == 12,
                                    i == 11
                                )
                            )
                        }
                    }
                    i++
                }
            }
            // Level photos l1_1.jpg through l7_1.jpg go under the achievements tag, and the loop
            // index is passed as the level number.
            for (i in 1..7) {
                val str = girlDirectory + "l" + i + "_1.jpg"
                if (AppState.fileExists(str)) {
                    arrayList.add(
                        GalleryItemModel(
                            str,
                            GalleryItemModel.ImageType.LEVEL_ACHIEVED,
                            Categories.CATEGORY_ACHIEVEMENTS.tag,
                            false,
                            false,
                            false,
                            i
                        )
                    )
                }
            }
            value = arrayList
        }

    override suspend fun updateGirl(girl: OpenTomorrowGalleryDbo) {
        openTomorrowGalleryDao.updateGirl(girl)
    }
}
