/*
 * Handles clicks on the character details screen, and the action code given at construction picks
 * the behavior. Codes 0 and 1 return to the previous screen. Code 2 first checks the network, then
 * goes back if the fragment is flagged premium and opens the chat with this character otherwise.
 * Any other code only runs the network check.
 */
package app.characterdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.utils.isNetworkAvailable

class CharacterDetailsClickListener(private val fragment: CharacterDetailsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.navigateBack()
            1 -> fragment.navigateBack()
            2 -> {
                // With no network, the click registers an empty back callback on MainActivity and
                // returns, so no navigation happens.
                if (!isNetworkAvailable(fragment.requireContext())) {
                    (fragment.activity as MainActivity).onBackCallbacks.register(fragment.requireActivity(), NoOpActions.noOpFirst)
                    return
                }
                if (fragment.isPremium) {
                    fragment.navigateBack()
                } else {
                    // The chat screen receives the character as a parcelable and an empty query
                    // string.
                    val bundle = Bundle().apply { putParcelable("character", fragment.character); putString("query", "") }
                    fragment.findNavController().navigate(R.id.chatFragment, bundle)
                }
            }
            else -> {
                if (!isNetworkAvailable(fragment.requireContext())) {
                    (fragment.activity as MainActivity).onBackCallbacks.register(fragment.requireActivity(), NoOpActions.noOpSecond)
                    return
                }
            }
        }
    }
}
