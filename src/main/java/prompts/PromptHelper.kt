package prompts

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tordavan.chatgirlfriend.R

/**
 * The prompt a paywall shows when it comes back to the screen while the user already has premium:
 * the user is told the subscription is active and the paywall closes; [onClosed] runs after.
 */
object PromptHelper {
    fun showPrompt(fragment: Fragment, onClosed: () -> Unit) {
        Toast.makeText(fragment.requireContext(), R.string.message_subscription_has_been_restored, Toast.LENGTH_SHORT).show()
        fragment.findNavController().popBackStack()
        onClosed()
    }
}
