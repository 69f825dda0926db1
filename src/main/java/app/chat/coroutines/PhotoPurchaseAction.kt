/*
 * Opens or pays for a chat photo. When ads can be shown or the character is paid, the photo opens
 * full screen, and character id 5000 gets an in-app message. Otherwise the cost is taken from
 * unreadCount, from unreadCount plus pendingGiftCount, or from pendingGiftCount alone. The photo
 * URL is then appended to a Gson-encoded list in preferences.
 */
package app.chat.coroutines

import android.os.Bundle
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import app.injection.UserLevelManager
import app.support.findNavController
import app.util.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment

class PhotoPurchaseAction(
    private val girlModel: AlvoRixModel,
    private val chatFragment: ChatFragment,
    private val photoUrl: String,
) : Function0<Unit> {
    override fun invoke() {
        if (PremiumAdsHelper.canShowAds() || girlModel.isPaidCharacter) {
            chatFragment.findNavController().navigate(R.id.toFullPickImage, Bundle().apply {
                putString("imageUrl", photoUrl)
            })
        } else {
            if (girlModel.id == 5000) {
                PremiumAdsHelper.showInAppMessage(chatFragment.activity, "chat_fragment")
            } else {
                when {
                    // The branches are checked in order, so the first match wins and later ones
                    // are not tried.
                    chatFragment.unreadCount >= RemoteConfig.RemoteConfigReader.chatPhotoCost -> {
                        UserLevelManager(chatFragment.viewModel.userLevelUseCase.repository).spendRubies(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt())
                    }
                    chatFragment.unreadCount + chatFragment.pendingGiftCount >= RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt() -> {
                        // Example with cost 10, unreadCount 4 and pendingGiftCount 7: 4 is below
                        // 10, but 11 is at least 10, so coins change by -6 and spendRubies gets
                        // 10.
                        chatFragment.viewModel.remoteUserDataUseCase.addCoins(-(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt() - chatFragment.unreadCount).toLong())
                        UserLevelManager(chatFragment.viewModel.userLevelUseCase.repository).spendRubies(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt())
                    }
                    chatFragment.pendingGiftCount >= RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt() -> {
                        chatFragment.viewModel.remoteUserDataUseCase.addCoins(-RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt().toLong())
                    }
                    else -> {
                        // With neither balance sufficient, this shows the in-app message and
                        // returns before anything is saved.
                        PremiumAdsHelper.showInAppMessage(chatFragment.activity, "chat_fragment")
                        return
                    }
                }
                val boughtImages: MutableList<String> = run {
                    val savedString = AppPreferences.preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                    val savedImages: List<String>? =
                        Gson().fromJson(savedString, object : TypeToken<List<String>>() {}.type)
                    savedImages?.toMutableList() ?: arrayListOf()
                }
                // Duplicates are not checked, so buying the same URL again appends it again.
                boughtImages.add(photoUrl)
                AppPreferences.saveToPreferences("BOUGHT_CHAT_PHOTOS", Gson().toJson(boughtImages))
                chatFragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
