/*
 * Reacts to a tap on a gallery category, using the fragment's shared fields characterIndex,
 * isLoaded and galleryItems as its state. A VIP category tapped while
 * PremiumAdsHelper.canShowAds() is false shows an in-app message instead of switching; otherwise
 * the tapped index becomes the current category. Several steps are then launched on the fragment's
 * lifecycleScope: an ad check on one image URL, a data refresh unless isLoaded is set, and a
 * scroll back to the top.
 */
package app.ui.callbacks

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.domain.models.Categories
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import kotlinx.coroutines.launch

/**
 * Handles clicks on gallery category items.
 */
class GalleryItemClickListener(
    val fragment: GalleryFragment,
    val items: ArrayList<Categories>,
) {
    fun onItemClick(index: Int) {
        fragment.binding.titleBar.indicator.visibility = View.GONE

        // On this branch characterIndex keeps the previous category, and setting isLoaded makes
        // the refresh below skip.
        if (!PremiumAdsHelper.canShowAds() && items[index].isVip) {
            fragment.binding.listView.smoothScrollToPosition(0)
            fragment.isLoaded = true
            PremiumAdsHelper.showInAppMessage(fragment.activity, "gallery_fragment")
        } else {
            fragment.characterIndex = index

            fragment.lifecycleScope.launch {
                try {
                    if (fragment.galleryItems.isNotEmpty()) {
                        fragment.binding.secondAnimationView.visibility = View.GONE
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }


        fragment.lifecycleScope.launch {
            // Pick the last image of larger categories, otherwise the first one
            if (fragment.galleryItems[fragment.characterIndex].isNotEmpty() && !PremiumAdsHelper.canShowAds()) {
                // Example: a category of 5 items sends item 4's URL, and one of 3 items sends item
                // 0's; this runs only when canShowAds() is false.
                val url =
                    if (fragment.galleryItems[fragment.characterIndex].size > 4) {
                        fragment.galleryItems[fragment.characterIndex][
                            fragment.galleryItems[fragment.characterIndex].size - 1
                        ].imageUrl
                    } else {
                        fragment.galleryItems[fragment.characterIndex][0].imageUrl
                    }
                fragment.viewModel.isWatchAdNeeded(url)
            }
        }

        if (fragment.galleryItems.isNotEmpty() && fragment.characterIndex != 0) {
            fragment.binding.secondAnimationView.visibility = View.GONE
        }


        if (!fragment.isLoaded) {
            try {
                fragment.lifecycleScope.launch {
                    refreshDataAndScroll(fragment)
                }
            } catch (e: IllegalStateException) {
                Log.d("GalleryFragment", "$e refreshData")
            }
        }

        fragment.lifecycleScope.launch {
            fragment.binding.scrollView.smoothScrollTo(0, 0)
        }

        when (index) {
            Categories.CATEGORY_MAIN.ordinal, Categories.CATEGORY_ACHIEVEMENTS.ordinal -> {}
        }

        // Only categories whose tag is empty update the adapter's timePassed from isCategoryStale.
        if (fragment.categories[index].tag == "") {
            fragment.galleryAdapter.timePassed = fragment.isCategoryStale(index)
        }
    }
}
