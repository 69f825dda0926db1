/*
 * Holds two DiffUtil callbacks that compare an adapter's current list, read live from the adapter,
 * with a new list of Any. The chat callback matches rows by character id and rebinds them when the
 * ChatItems are not equal. The character callback matches rows by equality of the whole model and
 * treats contents as unchanged when ids match. The new list must hold ChatItem or AlvoRixModel
 * entries in turn, or the casts throw ClassCastException.
 */
package chatlist

import chat.ChatItem
import com.tordavan.chatgirlfriend.domain.models.AlvoRixModel

internal class ChatListDiffCallback {

    class ChatItemDiffCallback2(private val newList: List<Any>, private val _callback: ChatListAdapter) :
        androidx.recyclerview.widget.DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return _callback.chats.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows match by character id; a matched row is rebound when its chat differs.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return _callback.chats[oldItemPosition].character.id == (newList[newItemPosition] as ChatItem).character.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return _callback.chats[oldItemPosition] == newList[newItemPosition] as ChatItem
        }
    }

    /**
     * Entries of newList must be AlvoRixModel for the id cast in the second check.
     */
    class CharacterDiffUtilCallback2(private val newList: List<Any>, private val _callback: CharacterListAdapter) :
        androidx.recyclerview.widget.DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return _callback.characters.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Two entries match only when the models are equal as a whole, not just by id.
            return _callback.characters[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            return _callback.characters[oldItemPosition].id == (newList[newItemPosition] as AlvoRixModel).id
        }
    }
}
