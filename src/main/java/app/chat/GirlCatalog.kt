/*
 * Declares the girl catalog: a suspending fetch, lookups by position, id or name that may return
 * null, and a Flow of GirlWithMessagesDbo lists.
 */
package app.chat

import app.dbo.GirlWithMessagesDbo
import app.dbo.OpenTomorrowGalleryDbo
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.flow.Flow
/**
 * Provides access to girl models.
 */
interface GirlCatalog {

    suspend fun fetchGirls(): List<AlvoRixModel>

    /**
     * Builds a single AlvoRixModel from a list of storage rows.
     */
    fun buildGirl(source: List<OpenTomorrowGalleryDbo>): AlvoRixModel

    fun getGirlCount(): Int?

    fun addGirl(girl: AlvoRixModel)

    fun observeGirls(): Flow<List<GirlWithMessagesDbo>>

    fun getFavoriteGirls(): ArrayList<AlvoRixModel>

    fun removeGirl(girl: AlvoRixModel)

    fun getGirlByPosition(position: Int): AlvoRixModel?

    fun getGirlById(id: Int): AlvoRixModel?

    fun getAllGirls(): ArrayList<AlvoRixModel>

    fun getGirlByName(name: String): AlvoRixModel?
}
