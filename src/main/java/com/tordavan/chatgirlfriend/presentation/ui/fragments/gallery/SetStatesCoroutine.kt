/*
 * Collects the view model's list of album lists and handles each non-empty emission in turn. For
 * each one it registers the matching categories and refreshes the category and gallery adapters.
 * It then hides the loading animation and may ask the view model whether an ad must be watched.
 * Next it schedules a click on the category named in the navigation arguments and stores an
 * OpenTomorrowGalleryDbo for the first category and today's day of year. collectLatest cancels
 * unfinished handling when a newer list arrives. run needs the fragment's view and arguments to
 * exist, because it reads viewLifecycleOwner and requireArguments.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.PremiumAdsHelper
import app.dbo.OpenTomorrowGalleryDbo
import com.tordavan.chatgirlfriend.domain.models.Categories
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

class SetStatesCoroutine(private val fragment: GalleryFragment) {
    /**
     * Kept across emissions so a pending auto-click from an earlier list is cancelled before a new
     * one is scheduled.
     */
    private var openCategoryJob: Job? = null

    suspend fun run() {
        fragment.viewModel.galleryItems.collectLatest {
            var counts: Categories?
            if (it.isNotEmpty()) {
                // Outer index i is matched to the Categories entry whose ordinal equals i. For
                // example, a one-element list registers only the ordinal-0 category, and the
                // contains checks stop repeats across emissions.
                for (i in it.indices) {
                    fragment.galleryItems = it
                    when (i) {
                        Categories.CATEGORY_ACHIEVEMENTS.ordinal -> {
                            counts = Categories.CATEGORY_ACHIEVEMENTS
                            if (!fragment.categories.contains(counts)) {
                                fragment.categories.add(counts)
                            }
                        }

                        Categories.CATEGORY_MAIN.ordinal -> {
                            counts = Categories.CATEGORY_MAIN
                            if (!fragment.categories.contains(counts)) {
                                fragment.categories.add(counts)
                            }
                        }

                    }
                }
                fragment.categoryAdapter.apply {
                    items.clear()
                    items.addAll(fragment.categories)
                    notifyDataSetChanged()
                }

                // characterIndex picks the inner list and must be below it.size, or indexing
                // throws.
                val categoryIndex = fragment.characterIndex
                GalleryFragment.submitGalleryItems(fragment, it[categoryIndex])
                fragment.galleryAdapter.notifyDataSetChanged()
                fragment.binding.secondAnimationView.visibility =
                    View.GONE
                val albums = it[fragment.characterIndex]
                // Runs only for index 0 with a non-empty album list and when
                // PremiumAdsHelper.canShowAds() is false.
                if (albums.isNotEmpty() && fragment.characterIndex == 0 && !PremiumAdsHelper.canShowAds()) {
                    // With 6 albums the check uses albums[5].imageUrl; with 3 albums it uses
                    // albums[0].imageUrl.
                    if (albums.size >= 4) {
                        fragment.viewModel.isWatchAdNeeded(albums[albums.size - 1].imageUrl)
                    } else {
                        fragment.viewModel.isWatchAdNeeded(albums[0].imageUrl)
                    }
                }

                fragment.initCategoryAdapter()
                fragment.categoryAdapter.apply {
                    items.clear()
                    items.addAll(fragment.categories)
                    notifyDataSetChanged()
                }
                fragment.categoryAdapter.notifyDataSetChanged()
                // Opens the category passed in the arguments once the list has been laid out.
                openCategoryJob?.cancel()
                // Tied to the view lifecycle, so the click is dropped if the view is destroyed
                // during the delay.
                openCategoryJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(50)
                    // Category 0 means nothing is auto-opened. Otherwise the item at adapter
                    // position category is clicked, and nothing happens if its view holder is not
                    // bound yet.
                    if (GalleryFragmentArgs.fromBundle(fragment.requireArguments()).category != 0) {
                        val view =
                            fragment.binding.listView.findViewHolderForAdapterPosition(
                                GalleryFragmentArgs.fromBundle(fragment.requireArguments()).category
                            )
                        view?.itemView?.performClick()
                    }
                }
                val girl = fragment.character
                val models = girl.id
                // An id of 7 and a first category tag t give "7_t"; categories must be non-empty
                // here.
                val tag = "${girl.id}_${fragment.categories[0].tag}"
                // Day of year from 1 to 366 in the device's default time zone.
                val date = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                val dbo = OpenTomorrowGalleryDbo(models, tag, date)
                // Runs in viewModelScope, so a newer emission cancelling this block does not
                // cancel the insert.
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.insertOpenTomorrowGallery(dbo) }
            } else {
                // An empty list changes nothing and leaves the previous UI in place.
                return@collectLatest
            }
        }
    }
}
