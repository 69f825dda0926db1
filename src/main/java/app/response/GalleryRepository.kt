package app.response

import app.dbo.OpenTomorrowGalleryDbo
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.domain.models.GalleryItemModel
import kotlinx.coroutines.flow.Flow

/**
 * The gallery images opened by the user.
 */
interface GalleryRepository {
    /** The URL of [imageUrl] when it was opened by a rewarded ad, else null. */
    suspend fun fetchGirl(imageUrl: String): String?

    /** The photos of [girl] under [baseImageUrl]: chat photos, main photos, then level photos. */
    fun saveGirl(girl: AlvoRixModel, baseImageUrl: String): Flow<List<GalleryItemModel>>

    /** Stores the open-tomorrow record. */
    suspend fun updateGirl(girl: OpenTomorrowGalleryDbo)

    /** The open-tomorrow record stored under "<character id>_<category tag>", or null. */
    fun getGirl(idWithCategory: String): OpenTomorrowGalleryDbo?
}
