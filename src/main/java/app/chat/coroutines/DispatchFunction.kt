/*
 * Bundles several callbacks into one Function1 chosen by caseId: case 0 pushes a message list into
 * the chat adapter, case 1 opens or buys a gallery photo, and any other case compares a Pair's
 * second element with a captured String. What captured must be depends on caseId: a ChatFragment
 * for 0, a GalleryFragment for 1 and a String otherwise, or the casts throw ClassCastException.
 */
package app.chat.coroutines

import android.util.Log
import androidx.core.os.bundleOf
import app.ads.PremiumAdsHelper
import app.config.RemoteConfig
import app.injection.UserLevelManager
import com.google.gson.reflect.TypeToken
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import app.support.findNavController
import app.util.AppPreferences
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment

internal class DispatchFunction(
    private val captured: Any,
    private val caseId: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // After submitting, the last position is notified; scrolling happens only once
            // isFirstOpen is false, which SendMessageCoroutine sets before sending.
            0 -> { val allMessages = p1 as List<*>
                val fragment = captured as ChatFragment
                fragment.adapter.submitVisibleMessages(allMessages as List<MessageModel>)
                fragment.notifyAdapterAt(allMessages.size - 1)
                if (!fragment.isFirstOpen) {
                    // A failing scroll is only logged, so the callback still returns Unit.
                    try {
                        fragment.scrollToEnd()
                    } catch (e: Exception) {
                        Log.d("QQQ", "sendMessage: ${e.message}")
                    }
                }
                Unit
            }
            1 -> { val photoUrl = p1 as String

                val preferences = AppPreferences.preferences
                // Bought photos are stored as a JSON string array under BOUGHT_CHAT_PHOTOS; a
                // missing key gives an empty list.
                val boughtListJson = preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                val boughtList: MutableList<String> = boughtListJson
                    ?.let { Gson().fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type) }
                    ?.toMutableList()
                    ?: mutableListOf()
                val fragment = captured as GalleryFragment

                // The photo opens without a charge when it was bought before, when
                // PremiumAdsHelper.canShowAds() is true, or when the character is paid.
                if (boughtList.contains(photoUrl) || PremiumAdsHelper.canShowAds() || fragment.character.isPaidCharacter) {
                    val bundle = bundleOf("imageUrl" to photoUrl)
                    fragment.findNavController()
                        .navigate(R.id.action_galleryFragment_to_profilePhotoPreviewFragment, bundle)
                } else {
                    // Charge for the photo before unlocking it
                    if(fragment.pageIndex >= RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt()){
                        // When pageIndex alone covers the cost, only spendRubies is called, with
                        // the full cost.
                        UserLevelManager(fragment.viewModel.userLevelUseCase.repository).spendRubies(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt())
                    } else if (fragment.pageIndex + fragment.visibleCount >= RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt()) {
                        // Example with cost 10, pageIndex 4, visibleCount 8: addCoins(-6), then
                        // spendRubies(10).
                        fragment.viewModel.remoteUserDataUseCase.addCoins(-(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt() - fragment.pageIndex).toLong())
                        UserLevelManager(fragment.viewModel.userLevelUseCase.repository).spendRubies(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt())
                    } else if (fragment.visibleCount >= RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt()) {
                        // Only visibleCount covers the cost here, so the whole cost goes through
                        // addCoins.
                        fragment.viewModel.remoteUserDataUseCase.addCoins(-(RemoteConfig.RemoteConfigReader.chatPhotoCost.toInt()).toLong())
                    } else {
                        // When neither side covers the cost, an in-app message is shown and
                        // nothing is recorded as bought.
                        PremiumAdsHelper.showInAppMessage(fragment.activity, "gallery_fragment")
                        return Unit
                    }

                    // The list is read again from preferences before appending, and the new JSON
                    // replaces the stored value.
                    val currentList =
                        preferences.getString("BOUGHT_CHAT_PHOTOS", null)
                            ?.let { Gson().fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type) }
                            ?.toMutableList()
                            ?: mutableListOf()

                    currentList.add(photoUrl)
                    Gson().toJson(currentList)
                        .let { AppPreferences.PreferenceAccessor.saveString("BOUGHT_CHAT_PHOTOS", it) }

                    // Redraws the whole gallery list after the purchase is saved.
                    fragment.galleryAdapter.notifyDataSetChanged()
                }
                Unit
            }
            // Case 5 (and any caseId other than 0 and 1) returns true when the pair's second element
            // equals the captured String.
            else -> { val s: Pair<*, *> = p1 as Pair<*, *>
                s.second == captured as String
            }
        }

    }
}
