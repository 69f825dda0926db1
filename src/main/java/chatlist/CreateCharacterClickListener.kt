/*
 * Opens the create-character screen on click: for either type value it navigates the host
 * fragment's NavController to createCharacterFragment with no arguments, and it does nothing while
 * the adapter has no host.
 */
package chatlist

import android.view.View
import com.tordavan.chatgirlfriend.R
import androidx.navigation.fragment.findNavController

internal class CreateCharacterClickListener(val adapter: CharacterListAdapter, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 0) {
            val host = adapter.host
            if (host != null) {
                host.fragment.findNavController().navigate(R.id.createCharacterFragment, null)
            }
        } else {
            val host2 = adapter.host
            if (host2 != null) {
                host2.fragment.findNavController().navigate(R.id.createCharacterFragment, null)
            }
        }
    }
}
