/*
 * Routes clicks on the chat screen to one of five behaviours, chosen by the integer action fixed
 * at construction, each acting on the owning ChatFragment. Action 0 hands a ChatFragmentAction in
 * mode 0 to the fragment's sendMessage, 1 pops the back stack, 2 sends the typed text, 3 opens the
 * current-tasks dialog, and any other value may open the gift paywall.
 */
package app.chat

import analytics.getAnalytics
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.navigation.VelleVelFragmentDirections
import paywall.ToastUtils
import app.util.MiscUtils
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.launch

class ChatClickListener(
    private val fragment: ChatFragment,
    private val action: Int
): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(action) {
            0 -> {
                fragment.sendMessage(ChatFragmentAction(fragment, 0))
            }
            1 -> {
                fragment.findNavController().popBackStack()
            }
            2 -> {
                val message = fragment.binding.chatEditText.text.toString()
                // Blank or whitespace-only input is dropped before the network check, so nothing
                // is sent and no toast appears.
                if (message.isBlank()) return
                val connManager =
                    fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connManager.activeNetworkInfo
                // With no active network, or one that is not connected, the user gets a short
                // toast and the message is not sent.
                if (null == networkInfo || !networkInfo.isConnected) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.message_error_no_internet),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
                // The send runs in a coroutine tied to the fragment's lifecycle, so pageIndex is
                // incremented straight away, before the send has finished.
                fragment.lifecycleScope.launch {
                    fragment.sendUserMessage(message)
                }
                fragment.pageIndex++
            }

            3 -> {
                fragment.navigationMain(
                    VelleVelFragmentDirections.actionGlobalCurrentTasksDialog()
                )
            }

            else -> {
                // The paywall only opens while the animation view is visible; otherwise the click
                // does nothing.
                if (fragment.binding.animation.visibility == View.VISIBLE) {
                    getAnalytics()
                        .a(MiscUtils.createIntBundle("sub_gift", "eventName", "item", 1), "sub_gift")
                    val currentDestination = fragment.findNavController().currentDestination!!
                    // The paywall source tag is the current destination's d value prefixed with
                    // gift_.
                    ToastUtils.showPaywall(
                        fragment, "gift_${currentDestination.d}",
                        fragment.paywallType
                    )
                }
            }
        }
    }
}
