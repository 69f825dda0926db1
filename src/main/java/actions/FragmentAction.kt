package actions

import android.content.Context
import android.widget.Toast
import com.tordavan.chatgirlfriend.R

/**
 * Context action handed to withContextIfAdded by ChatActionRunnable when sending a chat message
 * fails: kind 1 tells the user the message could not be sent.
 */
class FragmentAction(private val kind: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        if (kind == 1) {
            Toast.makeText(context, R.string.message_error, Toast.LENGTH_SHORT).show()
        }
    }
}
