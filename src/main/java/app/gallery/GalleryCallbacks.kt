package app.gallery

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.core.RemoteConfig
import app.gifts.StringListType
import paywall.openPaywall
import com.google.gson.Gson
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase

/**
 * One-argument callbacks of [GalleryFragment], chosen by [kind]:
 * 0 stores the user's coins, 1 opens the tapped image, 2 marks the adapter's time as passed and
 * refreshes the item, 3 opens the tapped image or buys it first, any other kind navigates back.
 */
internal class GalleryCallbacks(private val kind: Int, private val fragment: GalleryFragment) :
    Function1<Any?, Unit> {
    /**
     * Each kind expects a different argument type; a mismatched argument throws ClassCastException
     * at the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
        // A null user or null coins counts as 0. Long coins are narrowed to Int, so values outside
        // the Int range wrap.
        fragment.pendingIndex = ((p1 as RemoteUserModel?)?.coins ?: 0L).toInt()
    }
            1 -> onImageSelected(p1 as String)
            2 -> {
        val position = (p1 as Number).toInt()
        val adapter = fragment.adapter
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
        // Kind 1 opens the image with no purchase check.
        if (kind == 1) {
            fragment.findNavController()
                .navigate(R.id.galleryImageFragment, bundleOf("imageUrl" to url))
            return
        }
        val json = PreferencesBase.getString("BOUGHT_CHAT_PHOTOS")
        val array: MutableList<String> =
            Gson().fromJson<List<String>>(json, StringListType().type)?.toMutableList()
                ?: mutableListOf()

        // Already bought URLs open directly and nothing is charged.
        if (array.contains(url)) {
            fragment.findNavController()
                .navigate(R.id.galleryImageFragment, bundleOf("imageUrl" to url))
        } else {
            // Subscribers and paid characters open any image for free, and the URL is not recorded
            // as bought.
            if (fragment.viewModel.subscriptionUseCase.isSubscribed() || fragment.character.isPaidCharacter) {
                fragment.findNavController()
                    .navigate(R.id.galleryImageFragment, bundleOf("imageUrl" to url))
            } else {
                // The price is getChatImagesUnlockPipeline(). When pendingCount alone reaches it,
                // only spendRubies is called.
                if (fragment.pendingCount >= RemoteConfig.getChatImagesUnlockPipeline().toInt()) {
                    fragment.viewModel.userLevelUseCase.spendRubies(
                        RemoteConfig.getChatImagesUnlockPipeline().toInt()
                    )
                } else if (fragment.pendingCount + fragment.pendingIndex >= RemoteConfig.getChatImagesUnlockPipeline().toInt()) {
                    // pendingCount falls short, so coins cover the gap. For example, with a price
                    // of 10 and a pendingCount of 6, 4 coins are deducted, but spendRubies still
                    // receives the full 10.
                    val diff = RemoteConfig.getChatImagesUnlockPipeline().toInt() - fragment.pendingCount
                    fragment.viewModel.remoteUserDataUseCase.updateCoins(-diff.toLong())
                    fragment.viewModel.userLevelUseCase.spendRubies(
                        RemoteConfig.getChatImagesUnlockPipeline().toInt()
                    )
                } else {
                    // Coins alone pay the whole price.
                    if (fragment.pendingIndex >= RemoteConfig.getChatImagesUnlockPipeline().toInt()) {
                        fragment.viewModel.remoteUserDataUseCase.updateCoins(
                            -RemoteConfig.getChatImagesUnlockPipeline().toInt().toLong()
                        )
                    } else {
                        // No balance covers the price, so the paywall opens and the URL is not
                        // recorded. Character 5000 reports a different paywall source.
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
                // This is reached only after a payment. The earlier contains check failed, so the
                // URL is not already in the list.
                val json2 = PreferencesBase.getString("BOUGHT_CHAT_PHOTOS")
                val array2: MutableList<String> =
                    Gson().fromJson<List<String>>(json2, StringListType().type)?.toMutableList()
                        ?: mutableListOf()
                array2.add(url)
                val newJson = Gson().toJson(array2)
                PreferencesBase.putString("BOUGHT_CHAT_PHOTOS", newJson)
                // Every item is redrawn, not just the bought one.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
