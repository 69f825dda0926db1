package app.progress

import app.chat.dao.ChatHistoryDao
import app.chat.dao.OpenTomorrowGalleryDao
import app.core.GirlUtils
import app.dbo.OpenTomorrowGalleryDbo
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

    /**
     * The id of the last created girl, or null when none exists; like getLatestGirlId, this is not
     * a row count.
     */
    suspend fun countCharacters(): Int? = createdGirlsDao.getLatestChat()?.id

    fun getGirlById(id: Int): AlvoRixModel? {
        return createdGirlsDao.getChatById(id)?.let {
            characterMapper.dboToAlvoRixModel(it)
        }
    }

    /** Onboarding's load of the created girls (the default girl is written first, as in getAllGirls). */
    fun loadCharacters(): List<AlvoRixModel> = getAllGirls()

    /** The id of the last created girl (0 when none): the key onboarding reads the newest girl by. */
    suspend fun getGirlCount(): Int = getLatestGirlId()

    fun getGirl(id: Int): AlvoRixModel = checkNotNull(getGirlById(id)) { "No girl with id $id" }

    // Seeds the tomorrow gallery only while no girl has been created yet.
    suspend fun addTomorrowGalleryIfEmpty() {
        if (getLatestGirlId() == 0) {
            // picCount falls in 1..10000; datetime holds only the day of year (1..366), not a full
            // date.
            val tomorrowGallery = OpenTomorrowGalleryDbo(
                id = Random().nextInt(10000) + 1,
                idWithCategory = "999_",
                date = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            )
            openTomorrowGalleryDao.insertUrl(tomorrowGallery)
        }
    }
}
