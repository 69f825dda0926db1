/*
 * Serves as one click listener whose behavior is chosen by the integer kind, with the three
 * untyped constructor values cast in each branch to the types that branch reads. Kind 0 submits
 * nonblank dialog text and closes the dialog, kind 1 routes a message's image URL to one of two
 * optional callbacks, kind 2 forwards a paid character and its select-button state to the adapter,
 * kind 3 opens the chat screen for a chat row, and any other kind opens a character from a list
 * row. A caller must pass owner, payload and extra in the order the chosen branch expects, or the
 * click fails at a cast.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import characters.PaidCharacterAdapter
import app.chats.ChatItem
import chatlist.CharacterListAdapter
import chatlist.CharacterViewHolder
import chatlist.ChatListAdapter
import chatlist.ChatMainViewHolder
import com.tordavan.chatgirlfriend.R
import com.tordavan.chatgirlfriend.databinding.CharacterItemBinding
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.domain.models.MessageModel
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.utils.isNetworkAvailable
import newmain.chat.NewMainDefaultAction
import androidx.navigation.fragment.findNavController

class MultiClickListener(
    private val owner: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val et = owner as EditText
                val sendReview = payload as (String) -> Unit
                val dialog = extra as Dialog
                val text = et.text.toString()
                // Blank or whitespace-only text sends nothing and leaves the dialog open.
                if (text.isNotBlank()) {
                    sendReview.invoke(text)
                    dialog.dismiss()
                }
            }
            1 -> {
                val message = owner as MessageModel
                val onSelfieClick = payload as ((String) -> Unit)?
                val onImageClick = extra as ((String) -> Unit)?
                if (message.isSelfie) {
                    // Selfie messages go to onSelfieClick and all others to onImageClick; a null
                    // imageUrl skips the call, and a null callback makes it do nothing.
                    message.imageUrl?.let { url ->
                        onSelfieClick?.invoke(url)
                    }
                } else {
                    message.imageUrl?.let { url ->
                        onImageClick?.invoke(url)
                    }
                }
            }
            2 -> {
                val adapter = owner as PaidCharacterAdapter
                val character = payload as CharacterForCreatingResponse
                val binding = extra as CharacterItemBinding
                // The select button's isSelected is read at click time, so the adapter gets the
                // state the button has at that moment.
                adapter.onItemClick(character, binding.selectButton.isSelected)
            }
            3 -> {
                val holder = owner as ChatMainViewHolder
                val adapter = payload as ChatListAdapter
                val item = extra as ChatItem
                val position = holder.bindingAdapterPosition
                // NO_POSITION means the holder has no current adapter position, so the click is
                // ignored rather than acting on a stale row.
                if (position != RecyclerView.NO_POSITION) {
                    val listener = adapter.host
                    if (listener != null) {
                        val characterId = item.chat.characterId
                        // Every cached entity whose id equals the chat's characterId is handled,
                        // so no match does nothing and duplicate ids would repeat the action;
                        // offline, it shows defaultAction6 through the activity's stateHolder
                        // instead of navigating.
                        listener.fragment.entities.filter { it.id == characterId }.forEach { character ->
                            if (!isNetworkAvailable(listener.fragment.requireContext())) {
                                (listener.fragment.activity as MainActivity).stateHolder.show(
                                    listener.fragment.requireActivity(),
                                    NewMainDefaultAction.defaultAction6
                                )
                            } else {
                                val bundle = Bundle().apply {
                                    putParcelable("character", character)
                                    putString("query", "")
                                }
                                listener.fragment.findNavController().navigate(R.id.chatFragment, bundle)
                            }
                        }
                    }
                }
            }
            else -> {
                val holder = owner as CharacterViewHolder
                val adapter = payload as CharacterListAdapter
                val item = extra as AlvoRixModel
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.host?.openCharacter(item.id)
                }
                // The itemView is disabled after the first click whether or not openCharacter ran.
                holder.itemView.isEnabled = false
            }
        }
    }
}
