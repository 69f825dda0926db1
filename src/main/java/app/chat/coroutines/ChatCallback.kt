package app.chat.coroutines

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.launch

// Shared callback; [kind] selects what is done with the argument and [target].
class ChatCallback(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Both the argument and target are cast without checks, so a kind paired with the wrong types
     * throws ClassCastException. Every kind returns Unit.
     */
    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                val msg = t as MessageModel
                val chatFragment = target as ChatFragment
                val vm = chatFragment.viewModel
                // Hides the message in the view model's scope, then passes the result to
                // ChatUpdateFunction kind 1, which shows the new list and the restriction toast.
                vm.viewModelScope.launch {
                    HideMessageContinuation(vm, ChatUpdateFunction(chatFragment, 1), msg).run()
                }
            }
            else -> {
                val girl = t as AlvoRixModel
                // Handles every kind above 3: opens the chat for this girl with an empty query and
                // idBackToMain set.
                val bundle = android.os.Bundle().apply {
                    putParcelable("character", girl)
                    putString("query", "")
                    putBoolean("idBackToMain", true)
                }
                // The builder's screens above the catalogue leave the back stack, so back from the
                // chat cannot reach the result screen and save her again.
                (target as CharacterResultFragment).findNavController()
                    .navigate(R.id.chatFragment, bundle, NavOptions.Builder().setPopUpTo(R.id.createCharacterFragment, false).build())
            }
        }
        return Unit
    }
}
