/*
 * Opens the character details screen, gating it by mode and premium status. Mode 0 always
 * navigates directly; any other mode navigates only for premium users and otherwise launches
 * PromptDetailsCoroutine. That coroutine passes a new instance with mode 0 to the loading dialog,
 * so the second pass navigates instead of looping.
 */
package app.chat

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.PremiumAdsHelper
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.launch

class OpenDetailsAction(
    val fragment: ChatFragment,
    val character: AlvoRixModel,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                open()
            }
            else -> {
                // Premium users open the details right away, others go through the loading step first
                if (PremiumAdsHelper.isPremium()) {
                    open()
                } else {
                    // Launched in the fragment's lifecycleScope, so it is cancelled when that
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = PromptDetailsCoroutine(fragment, character))
                }
            }
        }
    }

    /**
     * isFromChat is always true in the bundle passed from here.
     */
    private fun open() {
        // Navigate to characterDetailsFragment
        fragment.findNavController().navigate(
            R.id.characterDetailsFragment,
            bundleOf("character" to character, "isFromChat" to true)
        )
    }
}
