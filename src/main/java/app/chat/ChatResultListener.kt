/*
 * Handles results returned to the chat screen: with type 1, a gift picked elsewhere is sent
 * through SendGiftCoroutine in the view model scope; with any other type, a confirmed photo
 * paywall cancel opens the rubies screen.
 */
package app.chat

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import app.dispatch.DispatchHelper
import kotlinx.coroutines.launch

class ChatResultListener(private val fragment: ChatFragment, private val type: Int) :
    ActivityResultCallback<Boolean>, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (type) {
            1 -> {
                if (requestKey == "GIFT_RESULT") {
                    // A missing or null GiftModel skips the send without error.
                    bundle.getParcelable<GiftModel>("GIFT_RESULT")?.let {
                        val viewModel = fragment.viewModel
                        val giftName = it.name
                        val onProcessing = ChatFragmentCallback(fragment, 2)
                        viewModel.viewModelScope.launch {
                            SendGiftCoroutine(viewModel, giftName, onProcessing)()
                        }
                    }
                }
            }
            else -> {
                // getBoolean gives false for an absent key, so the key must match and the flag
                // must be present and true.
                if (requestKey == "CHAT_PHOTO_PAYWALL_CANCEL_RESULT" && bundle.getBoolean(
                        "CHAT_PHOTO_PAYWALL_CANCEL_RESULT"
                    )
                ) {
                    fragment.navigationMain(DispatchHelper.openRubiesFragment())
                }
            }
        }
    }

    /**
     * The Boolean is ignored: every activity result shows an ad or paywall.
     */
    override fun onActivityResult(result: Boolean) {
        fragment.showAdOrPaywall()
    }
}
