package app.dispatch

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.room.Room
import com.tordavan.chatgirlfriend.data.database.AppDatabase
import androidx.navigation.NavDirections
import app.config.RemoteConfig.RemoteConfigReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.data.panel.service.PanelService
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import main.MainFragmentDirections
import app.util.AppPreferences
import java.util.concurrent.TimeUnit

/**
 * Remote config values and a few small actions that many screens reach under one name. A value
 * fetched from the server wins; otherwise the local default of app.core.RemoteConfig is used.
 */
object DispatchHelper {
    @Volatile
    private var database: AppDatabase? = null

    /**
     * The app's Room database, built once per process. The repositories call some DAO reads
     * without a coroutine, so main-thread queries are allowed.
     */
    fun getDatabase(context: Context): AppDatabase = database ?: synchronized(this) {
        database ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
            .allowMainThreadQueries()
            .build()
            .also { database = it }
    }

    private fun remoteLong(key: String): Long = remoteValue(key)?.asLong() ?: app.core.RemoteConfig.configValues[key] as Long

    private fun remoteBoolean(key: String): Boolean = remoteValue(key)?.asBoolean() ?: app.core.RemoteConfig.configValues[key] as Boolean

    private fun remoteString(key: String): String = remoteValue(key)?.asString() ?: app.core.RemoteConfig.configValues[key] as String

    /**
     * The server's value for [key], or null when nothing was fetched for it or Firebase is not
     * initialised.
     */
    private fun remoteValue(key: String): FirebaseRemoteConfigValue? = try {
        FirebaseRemoteConfig.getInstance().getValue(key).takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }
    } catch (e: IllegalStateException) {
        null
    }

    fun isNewOnboarding(): Boolean = RemoteConfigReader.isNewOnboarding

    fun getNewOnboardingType(): Long = RemoteConfigReader.newOnboardingType

    fun isCoinsLogic(): Boolean = remoteBoolean("IS_COINS_LOGIC")

    /**
     * What follows the splash for a user without a subscription: "subs" opens the paywall,
     * "no_subs" goes on without it.
     */
    fun getAfterSplash(): String = remoteString("AFTER_SPLASH")

    fun getChatPhotoCost(): Long = RemoteConfigReader.chatPhotoCost

    fun getGirlFreeMessagesPerDay(): Long = RemoteConfigReader.girlFreeMessagePerDay

    val charactersForCreation: String
        get() = RemoteConfigReader.charactersForCreation

    /**
     * The multiplier of the level awards.
     */
    fun getBaseLong(): Long = RemoteConfigReader.lvlAwardsCoefficient

    /**
     * Which daily bonus dialog the home screen's icon opens (1 = the first), the same remote
     * DAILY_BONUS_TYPE the automatic open reads.
     */
    fun screenVariant(): Long = RemoteConfigReader.dailyBonusType

    fun getRandomListAvailable(): Long = remoteLong("RANDOM_LIST_AVAILABLE")

    fun isPanelServiceRunning(context: Context): Boolean = PanelService.PanelServiceHelper.isServiceRunning(context)

    fun openRubiesFragment(): NavDirections = ActionOnlyNavDirections(R.id.rubiesFragment)

    /**
     * Whether today's daily bonus was received: a streak day is stored and its receiving open fell
     * on today's UTC day, as Home counts days when it opens the bonus by itself.
     */
    fun isDailyBonusReceivedToday(): Boolean {
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        return AppPreferences.preferences.getLong("DAILY_BONUS_DAY", 0L) != 0L &&
            AppPreferences.preferences.getLong("DAILY_BONUS_LAST_DATE", 0L) / oneDayMillis == System.currentTimeMillis() / oneDayMillis
    }

    /**
     * The character's details, opened by the levels screen's tickets as the tasks dialog opens them;
     * [defaultsMask] is the generated directions' mask of the arguments left at their defaults.
     */
    fun createCharacterItem(character: AlvoRixModel?, shouldShowDialog: Boolean, defaultsMask: Int): NavDirections =
        MainFragmentDirections.actionMainFragmentToCharacterDetailsFragment(character, shouldShowDialog = shouldShowDialog)
}
