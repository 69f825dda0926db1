package gallery

import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallerycustomization.GalleryCustomizationFragment
import common.safeNavigate

/**
 * Clicks on the gallery step's options. A premium option without premium opens the paywall;
 * any other option toggles its selection, and the free (beach) option also decides whether the
 * girl gets her beach gallery.
 */
class GalleryOptionClickListener(private val fragment: GalleryCustomizationFragment) {

    fun onOptionClick(position: Int) {
        val adapter = fragment.adapter
        // A click that lands while the list is changing has no position.
        if (position !in adapter.items.indices) return
        val option = adapter.items[position]
        val viewModel = fragment.viewModel
        if (option.premium && !viewModel.isPremium()) {
            safeNavigate(fragment) {
                navigate(R.id.billingFragment3)
            }
            return
        }
        option.selected = !option.selected
        if (!option.premium) {
            viewModel.alvoRix.beachGallery = option.selected
        }
        adapter.notifyItemChanged(position)
    }
}
