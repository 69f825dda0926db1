/*
 * Stores the edited girl and logs analytics around it: it derives imageUrl from the avatar URL,
 * inserts the character and logs an event keyed by the new count. For non-subscribers it logs a
 * free-girl event when the dispatch flag equals 1. Last, it sets the last-created id to
 * AnalyticsLogger's count plus one.
 */
package app.alvorix

import android.util.Log
import analytics.Analytics
import analytics.AnalyticsLogger
import app.core.RemoteConfig
import app.core.SubscriptionLogger
import app.dispatch.DispatchHelper
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

internal suspend fun CreateGirlViewModel.saveGirl() {
    // For a URL ending in ava1.jpg this leaves the folder, so .../avatars/7/ava1.jpg becomes
    // .../avatars/7/.
    girl.imageUrl = girl.avatarUrl.replace("ava1.jpg", "")
    Log.d("QQQ111", "saveGirl: $girl")
    useCase.insertCharacter(girl)
    var count = useCase.countCharacters()
    SubscriptionLogger.logEvent("x_girl_$count")

    if (!caltaLiaUseCase.hasActiveSubscription()) {
        var textToStartCreateGirl: Boolean?

        val match = "\\d+".toRegex().find(girl.imageUrl)

        var id = match?.value?.toIntOrNull()

        val config = RemoteConfig.configValues

        val isCurrentDispatch =DispatchHelper.getRandomListAvailable()

        var freeGirlId = id

        if (isCurrentDispatch == 1L){
            textToStartCreateGirl =  true
        }else{
            textToStartCreateGirl = null
        }

        if (textToStartCreateGirl == true){
            AnalyticsLogger.logEvent(
                Analytics.bundleOf("item", 1),
                "free_girl_${freeGirlId}_created"
            )
        }
    }

    val sharedPreferences = PreferencesBase.sharedPreferences
    AnalyticsLogger.setLastCreatedGirlId(AnalyticsLogger.getCount() + 1)
}
