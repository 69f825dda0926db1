package chatlist

import android.view.View
import com.tordavan.chatgirlfriend.R

/**
 * Both type values run the same call with R.id.createCharacterFragment. Nothing happens while host
 * is null.
 */
internal class CreateCharacterClickListener(val adapter: CharacterListAdapter, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 0) {
            val host = adapter.host
            if (host != null) {
                com.bumptech.glide.c_2.p(host.fragment).l(R.id.createCharacterFragment, null)
            }
        } else {
            val host2 = adapter.host
            if (host2 != null) {
                com.bumptech.glide.c_2.p(host2.fragment).l(R.id.createCharacterFragment, null)
            }
        }
    }
}
