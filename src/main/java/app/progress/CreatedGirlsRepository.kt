package app.progress

import app.chat.dao.ChatHistoryDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.chat.entity.TomorrowGalleryEntity
import app.core.GirlUtils
import app.response.GirlRepository
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.util.Calendar
import java.util.Random
import javax.inject.Inject
import mapping.GirlMapper

class CreatedGirlsRepository @Inject constructor(
    val createdGirlsDao: ChatHistoryDao,
    private val openTomorrowGalleryDao: OpenTomorrowGalleryDao,
    val characterMapper: GirlMapper,
) : GirlRepository {
    fun getAllGirls(): ArrayList<AlvoRixModel> {

        val character = GirlUtils.defaultGirl
        // The default girl is inserted on every call before the read, so the returned list is
        // built after that insert.
        createdGirlsDao.insertMessage(characterMapper.alvoRixModelToDbo(character))
        return createdGirlsDao.getAllGirls().map {
            characterMapper.dboToAlvoRixModel(it)
        } as ArrayList<AlvoRixModel>
    }

    /**
     * Returns 0 when no chat exists, which addTomorrowGalleryIfEmpty reads as "nothing created
     * yet".
     */
    suspend fun getLatestGirlId(): Int = createdGirlsDao.getLatestChat()?.id ?: 0

    fun getGirlById(id: Int): AlvoRixModel? {
        return createdGirlsDao.getChatById(id)?.let {
            characterMapper.dboToAlvoRixModel(it)
        }
    }

    // Seeds the tomorrow gallery only while no girl has been created yet.
    suspend fun addTomorrowGalleryIfEmpty() {
        if (getLatestGirlId() == 0) {
            // picCount falls in 1..10000; datetime holds only the day of year (1..366), not a full
            // date.
            val tomorrowGallery = TomorrowGalleryEntity(
                picCount = Random().nextInt(10000) + 1,
                url = "999_",
                datetime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            )
            openTomorrowGalleryDao.insertUrl(tomorrowGallery)
        }
    }
}
