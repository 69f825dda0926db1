/*
 * Dispatches the gallery fragment's one-argument callbacks and handles opening a tapped image,
 * including its paid unlock. Kind 0 keeps the coin count in visibleCount, which the unlock step
 * later adds to the rubies in pageIndex. Bought images are kept as a JSON string list under
 * BOUGHT_CHAT_PHOTOS; once a URL is in it, later taps open the image directly.
 */
package app.gallery

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.core.RemoteConfig
import app.injection.UserLevelManager
import app.gifts.StringListType
import paywall.ToastUtils.openPaywall
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import analytics.AnalyticsLogger as PreferencesBase

/**
 * One-argument callbacks of [GalleryFragment], chosen by [kind]:
 * 0 stores the user's coins, 1 opens the tapped image, 2 marks the adapter's time as passed and
 * refreshes the item, 3 opens the tapped image or buys it first, any other kind navigates back.
 */
internal class GalleryCallbacks(private val kind: Int, private val fragment: GalleryFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
        // A null model or null coins stores 0.
        fragment.visibleCount = ((p1 as RemoteUserModel?)?.coins ?: 0L).toInt()
    }
            1 -> onImageSelected(p1 as String)
            2 -> {
        // The argument is an adapter position; timePassed is set on the whole adapter, not per
        // item.
        val position = (p1 as Number).toInt()
        val adapter = fragment.galleryAdapter
        adapter.timePassed = true
        adapter.notifyItemChanged(position)
    }
            3 -> onImageSelected(p1 as String)
            else -> {
        fragment.navigateBack()
    }
        }
    }

    fun onImageSelected(url: String) {
        // Kind 1 opens the image with no purchase check; kind 3 goes through the bought list and
        // payment below.
        if (kind == 1) {
            fragment.findNavController()
                .navigate(R.id.galleryImageFragment, bundleOf("imageUrl" to url))
            return
        }
        val json = PreferencesBase.getString("BOUGHT_CHAT_PHOTOS")
        // If parsing yields null, an empty list is used.
        val array: MutableList<String> =
            Gson().fromJson<List<String>>(json, StringListType().type)?.toMutableList()
                ?: mutableListOf()

        if (array.contains(url)) {
            fragment.findNavController()
                .navigate(R.id.galleryImageFragment, bundleOf("imageUrl" to url))
        } else {
            // Subscribers and paid characters open any image without paying, and the URL is not
            // added to the bought list.
            if (fragment.viewModel.subscriptionUseCase.hasActiveSubscription() || fragment.character.isPaidCharacter) {
                fragment.findNavController()
                    .navigate(R.id.galleryImageFragment, bundleOf("imageUrl" to url))
            } else {
                // The price is getChatImagesUnlockPipeline(). When pageIndex (rubies) alone reaches it,
                // only spendRubies is called.
                if (fragment.pageIndex >= RemoteConfig.getChatImagesUnlockPipeline().toInt()) {
                    UserLevelManager(fragment.viewModel.userLevelUseCase.repository).spendRubies(
                        RemoteConfig.getChatImagesUnlockPipeline().toInt()
                    )
                } else if (fragment.pageIndex + fragment.visibleCount >= RemoteConfig.getChatImagesUnlockPipeline().toInt()) {
                    // The rubies fall short, so coins cover the gap. For example, with a price
                    // of 10 and 6 rubies, 4 coins are deducted, but spendRubies still
                    // receives the full 10.
                    val diff = RemoteConfig.getChatImagesUnlockPipeline().toInt() - fragment.pageIndex
                    fragment.viewModel.remoteUserDataUseCase.addCoins(-diff.toLong())
                    UserLevelManager(fragment.viewModel.userLevelUseCase.repository).spendRubies(
                        RemoteConfig.getChatImagesUnlockPipeline().toInt()
                    )
                } else {
                    // Reached when rubies and coins together fall below the price; here coins
                    // alone are charged the full price if they cover it.
                    if (fragment.visibleCount >= RemoteConfig.getChatImagesUnlockPipeline().toInt()) {
                        fragment.viewModel.remoteUserDataUseCase.addCoins(
                            -RemoteConfig.getChatImagesUnlockPipeline().toInt().toLong()
                        )
                    } else {
                        // Character id 5000 reports a different paywall source; returning here
                        // leaves the URL unrecorded, so the next tap goes through payment again.
                        val source =
                            if (fragment.character.id == 5000) "default_gallery" else "gallery"
                        openPaywall(
                            fragment,
                            source,
                            fragment.unBlurPaywallType
                        )
                        return
                    }
                }
                // The bought list is read again, the URL appended and the JSON written back under
                // the same key.
                val json2 = PreferencesBase.getString("BOUGHT_CHAT_PHOTOS")
                val array2: MutableList<String> =
                    Gson().fromJson<List<String>>(json2, StringListType().type)?.toMutableList()
                        ?: mutableListOf()
                array2.add(url)
                val newJson = Gson().toJson(array2)
                PreferencesBase.putString("BOUGHT_CHAT_PHOTOS", newJson)
                // After payment the image is not opened; the list is redrawn, and the next tap
                // finds the URL in the bought list and opens it.
                fragment.galleryAdapter.notifyDataSetChanged()
            }
        }
    }
}
