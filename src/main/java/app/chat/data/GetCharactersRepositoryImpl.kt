/*
 * Gives the character catalog over the created-girls DAO, converting rows to models through
 * GirlModelMapper in both directions. Lookups return null when no row matches, except
 * getGirlByPosition. addGirl also updates shared preferences. It removes this character's bought
 * chat photos from a JSON list, and it replaces stored last-opened character ids that point at the
 * character with 999. setDateOpenPhotosFirstGirl relies on getGirlCount, which reads the id of the
 * last row rather than counting rows.
 */
package app.chat.data

import app.chat.GirlCatalog
import app.config.AppState
import app.data.dao.CreatedGirlsDao
import app.data.dao.CharacterDao
import app.dbo.GirlDbo
import app.dbo.OpenTomorrowGalleryDbo
import app.mapper.GirlModelMapper
import app.util.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Random

class GetCharactersRepositoryImpl(
    private val createdGirlsDao: CreatedGirlsDao,
    private val openTomorrowGalleryDao: CharacterDao,
    private val characterMapper: GirlModelMapper
) : GirlCatalog {
    override fun getGirlByName(girlName: String): AlvoRixModel? {
        val c: GirlDbo? = createdGirlsDao.getGirlByName(girlName)
        return if (c != null) characterMapper.fromDbo(c) else null
    }

    override fun getGirlById(characterId: Int): AlvoRixModel? {
        val c: GirlDbo? = createdGirlsDao.getGirlById(characterId)
        return if (c != null) characterMapper.fromDbo(c) else null
    }

    /**
     * This version has no null check, so the DAO must return a row for the given position.
     */
    override fun getGirlByPosition(position: Int): AlvoRixModel =
        characterMapper.fromDbo(createdGirlsDao.getGirlByPosition(position))

    override fun buildGirl(ids: List<String>): AlvoRixModel? {
        val c: GirlDbo? = createdGirlsDao.getGirlWithMessages(ids)
        return if (c != null) characterMapper.fromDbo(c) else null
    }

    override suspend fun setDateOpenPhotosFirstGirl() {
        // Only while no girl has been created yet
        if (getGirlCount() != 0) {
            return;
        }
        // Example: a random id between 1 and 10000 is paired with "999_" and today's day of the
        // year, say 45, and written through updateGirl.
        val randomNumber = Random().nextInt(10000) + 1
        val gallery = OpenTomorrowGalleryDbo(
            randomNumber,
            "999_",
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        )
        openTomorrowGalleryDao.updateGirl(gallery)
    }

    override fun getFavoriteGirls(): ArrayList<AlvoRixModel> =
        ArrayList<AlvoRixModel>(createdGirlsDao.getFavoriteGirls().map { characterMapper.fromDbo(it) })

    override fun addGirl(girl: AlvoRixModel) {
        val imageUrl = girl.imageUrl
        val gson = Gson()
        val listType = object : TypeToken<List<String>>() {}.type
        val string = AppPreferences.preferences.getString("BOUGHT_CHAT_PHOTOS", null)
        // Gson returns null when the preference has never been stored, and the elvis operator
        // turns that into an empty list.
        val fromJson: MutableList<String> = gson.fromJson<MutableList<String>?>(string, listType) ?: mutableListOf()
        // Drop the bought chat photos that belong to this girl
        AppPreferences.saveString(
            "BOUGHT_CHAT_PHOTOS",
            gson.toJson(fromJson.filter { !it.contains(imageUrl) }.toMutableList())
        )

        val dbo: GirlDbo = characterMapper.toDbo(girl)
        createdGirlsDao.insertGirl(dbo)
        val currentState: AlvoRixModel = AppState.getCurrent()
        val currentId: Int = currentState.id
        // The stored id defaults to the current character's id. So when no value is stored and the
        // current character is the one being added, the comparison still matches and 999 is
        // written.
        if (AppPreferences.preferences.getInt(
                "LAST_OPENED_DETAIL_CHARACTER_ID",
                currentId
            ) == girl.id
        ) {
            AppPreferences.saveInt(999, "LAST_OPENED_DETAIL_CHARACTER_ID")
        }
        // This uses the same default-to-current check as above, here for the last opened chat.
        if (AppPreferences.preferences.getInt(
                "LAST_OPENED_CHAT_CHARACTER_ID",
                currentState.id
            ) == girl.id
        ) {
            AppPreferences.saveInt(999, "LAST_OPENED_CHAT_CHARACTER_ID")
        }
    }

    override fun removeGirl(girl: AlvoRixModel) {
        createdGirlsDao.deleteGirl(characterMapper.toDbo(girl))
    }

    /**
     * Returns the id of whatever row the DAO reports as last, or 0 when there is none. It does not
     * count rows.
     */
    override fun getGirlCount(): Int = createdGirlsDao.getLastGirl()?.girlId ?: 0

    override fun getAllGirls(): ArrayList<AlvoRixModel> {
        createdGirlsDao.deleteGirl(characterMapper.toDbo(AppState.getCurrent()))

        // The mapped rows are copied into a new ArrayList, so changes to the result do not reach
        // the DAO.
        return ArrayList<AlvoRixModel>(createdGirlsDao.getAllGirls().map { characterMapper.fromDbo(it) })
    }

    override fun observeGirls() = createdGirlsDao.observeGirls()
}
