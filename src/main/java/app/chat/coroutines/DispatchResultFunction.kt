/*
 * Dispatches a one-argument callback by kind and always returns Unit. Kind 0 only submits the
 * messages to the chat adapter, with none of the refresh or scroll done by DispatchFunction2's
 * chat branch. Kind 2 reports a result as a toast, and every other kind invokes the stored
 * DispatchFunction.
 */
package app.chat.coroutines

import android.widget.Toast
import app.httpcache.DispatchFunction
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

class DispatchResultFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val list = input as List<*>

                @Suppress("UNCHECKED_CAST")
                (target as ChatFragment).adapter.submitVisibleMessages(list as List<MessageModel>)
                Unit
            }

            2 -> {
                val result = input as com.telriro.premiumhelper.util.b_2

                val secret =
                    target as PhSecretSettingsActivity

                // Success results show their formatted value, and b_3 failures show the cause's
                // localized message. Any other result, or a cause with no message, shows Error.
                if (result is com.telriro.premiumhelper.util.b_2.c_2)
                    Toast.makeText(
                        secret,
                        "Result=${com.telriro.premiumhelper.util.c_2.a(result)}",
                        Toast.LENGTH_SHORT
                    ).show()
                else {
                    val r = if (result is com.telriro.premiumhelper.util.b_2.b_3) {
                        result.b
                    } else null

                    Toast.makeText(
                        secret,
                        "Result=${r?.localizedMessage ?: "Error"}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }

            else -> {
                (target as DispatchFunction).invoke()
                Unit
            }
        }
}
