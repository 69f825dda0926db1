/*
 * Returns, per call, the App's appComponent for kind 0 or the fragment's viewModelFactory
 * otherwise; kind 0 needs the fragment attached to an activity.
 */
package app.gifts2

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.GiftsFragment

class GiftsFragmentProvider(private val fragment: GiftsFragment, private val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? {

        return when (kind) {
            0 -> (fragment.requireActivity().application as App).appComponent
            else -> fragment.viewModelFactory
        }
    }
}
