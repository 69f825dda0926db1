/*
 * Returns either the app component or the fragment's navigator, selected by variant.
 */
package app.renvavia

import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment

// The variant selects which dependency is supplied
class RenvaViaDependencyLookup(
    val fragment: RenvaViaFragment,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        // Every variant other than 0 yields the navigator.
        0 -> (fragment.requireActivity().application as App).appComponent()
        else -> fragment.navigator
    }
}
