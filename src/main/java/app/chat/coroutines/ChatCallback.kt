package app.chat.coroutines

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.InspectorInfo
import androidx.lifecycle.viewModelScope
import app.support.findNavController
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import yg.l_2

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
                vm.viewModelScope.launch(
                    block = HideMessageContinuation(vm, ChatUpdateFunction(chatFragment, 1), msg)
                )
            }
            1 -> {
                val scope = t as InspectorInfo
                scope.properties["paddingValues"] = target as PaddingValues
            }
            2 -> {
                val json = t as ClassSerialDescriptorBuilder
                val enc = target as TripleSerializer<*, *, *>
                // Names and order set element indices 0, 1 and 2 of the triple descriptor.
                json.element("first", enc.aSerializer.descriptor)
                json.element("second", enc.bSerializer.descriptor)
                json.element("third", enc.cSerializer.descriptor)
            }
            3 -> {
                val block = t as () -> Any?
                val ctx = (target as l_2).c
                // With Main.immediate, the block runs at once, without a redispatch, when the
                // caller is already on the main thread.
                ctx.launch(Dispatchers.Main.immediate) { block() }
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
                (target as CharacterResultFragment).findNavController().navigate(R.id.chatFragment, bundle)
            }
        }
        return Unit
    }
}
