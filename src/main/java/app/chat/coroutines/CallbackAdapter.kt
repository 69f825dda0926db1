/*
 * Turns a fragment result into a gift send: on the "GIFT_RESULT" key with a GiftModel parcel, it
 * logs an event and runs SendGiftMessageCoroutine, passing the gift name and a fragment-bound
 * update callback.
 */
package app.chat.coroutines

import analytics.Analytics
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.model.GiftModel
import kotlinx.coroutines.launch

// The chat's fragment-result listener: a gift chosen in the gift sheet is sent in the chat
class CallbackAdapter(val target: Any?, val kind: Int) :
    FragmentResultListener {

    override fun onFragmentResult(s: String, bundle: Bundle) {
        // Precondition: target must be a ChatFragment, because this cast throws before the request
        // key is even checked.
        val fragment = target as ChatFragment
        if (s == "GIFT_RESULT") {
            // The same string is both request key and bundle key; a missing parcel yields null and
            // nothing is sent.
            val gift = bundle.getParcelable<GiftModel>("GIFT_RESULT")
            if (gift != null) {
                val viewModel = fragment.viewModel
                fragment.context
                val name = gift.name
                val callback: (Any?) -> Unit = { DispatchFunction(fragment, 0).invoke(it) }
                Analytics.logEvent("gift_sent")
                // The coroutine runs in the view model's scope, so it is cancelled only when the
                // view model is cleared, not with the fragment's view.
                viewModel.viewModelScope.launch {
                    SendGiftMessageCoroutine(viewModel, name, callback).invoke()
                }
            }
        }
    }
}
