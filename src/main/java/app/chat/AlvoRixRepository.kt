/*
 * Declares girl lookups and writes, split between AlvoRixModel and OpenTomorrowGalleryDbo types;
 * only fetchGirl and updateGirl suspend.
 */
package app.chat

import app.dbo.OpenTomorrowGalleryDbo
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.flow.MutableStateFlow
interface AlvoRixRepository {
    suspend fun fetchGirl(name: String): AlvoRixModel?
    fun saveGirl(girl: AlvoRixModel, currentGirlName: String): MutableStateFlow<*>
    suspend fun updateGirl(girl: OpenTomorrowGalleryDbo): OpenTomorrowGalleryDbo?
    fun getGirl(name: String): OpenTomorrowGalleryDbo?
}
