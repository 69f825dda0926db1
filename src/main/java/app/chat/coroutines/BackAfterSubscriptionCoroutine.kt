/*
 * Restarts the chat after a subscription flow returns, but only when the view model has a
 * character and ads may be shown. Otherwise it does nothing.
 */
package app.chat.coroutines

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatViewModel
import kotlinx.coroutines.launch

suspend fun backAfterSubscription (
    viewModel: ChatViewModel,
    context: Context?,
    model: AlvoRixModel,
    callback: (ChatUiState, Long) -> Unit,
) {

        if (viewModel.character != null && PremiumAdsHelper.canShowAds()) {
            val girlId = viewModel.requireCharacter().id
            val freeMsgs = RemoteConfig.RemoteConfigReader.girlFreeMessagePerDay.toInt()
            // The free message reset runs as its own viewModelScope job, so sendInitialMessages
            // starts without waiting for it to finish.
            viewModel.viewModelScope.launch {
                SetFreeMessagesCoroutine(viewModel, girlId, freeMsgs)()
            }
            viewModel.sendInitialMessages(context, model, callback)
        }

}
