package h

import android.content.Context
import android.widget.Toast
import com.tordavan.chatgirlfriend.R

/**
 * The main-thread toast posted when a service could not be started (ActivityOwner.startService
 * with isSuccess false, kind 5): tells the user that something went wrong.
 */
class TrackOptionViewHolder(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        Toast.makeText(context, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
