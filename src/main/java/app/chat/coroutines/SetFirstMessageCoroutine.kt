/*
 * Sets up a character's daily free-message allowance from remote config, then sends the opening
 * messages. A separately launched coroutine either updates the allowance to the configured count
 * when ads cannot be shown or removes the limit otherwise.
 */
package app.chat.coroutines

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import app.settings.LocaleSettings
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import kotlinx.coroutines.launch

suspend fun ChatViewModel.setFirstMessageCoroutine(
    context: Context,
    girl: AlvoRixModel,
    locale: LocaleSettings
) {
    val characterId = getCharacter().id

    val maxMessages = RemoteConfig.RemoteConfigReader.getGirlFreeMessagePerDay().toInt()
    freeMessageUseCase.chatRepository.initFreeMessages(characterId, maxMessages)

    val id = getCharacter().id

    val max = RemoteConfig.RemoteConfigReader.getGirlFreeMessagePerDay().toInt()
    // This is launched and not awaited, so sendInitialMessages can start before the limit change
    // finishes.
    viewModelScope.launch {
        if (!PremiumAdsHelper.canShowAds()) {
            freeMessageUseCase.chatRepository.updateFreeMessages(id, max)
        } else {
            freeMessageUseCase.chatRepository.removeFreeMessageLimit(id)
        }
    }
    sendInitialMessages(context, girl, locale)
}
