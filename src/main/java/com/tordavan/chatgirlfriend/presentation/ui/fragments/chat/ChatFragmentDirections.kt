/*
 * Builds the navigation requests that leave the chat screen: to character details, restore,
 * switch, photo and dream galleries, subscription and round video. Each private data class pairs
 * an action id with a getter that writes a new Bundle of arguments on every read; the companion
 * functions are the only public way to create them. Routes without arguments use
 * ActionOnlyNavDirections, and the photo and dream routes share one class that differs only in
 * action id.
 */
package com.tordavan.chatgirlfriend.presentation.ui.fragments.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavan.chatgirlfriend.R
import java.io.Serializable

class ChatFragmentDirections private constructor() {
    /**
     * action is an enum value (the details screen's view type), stored as Serializable the way
     * enum arguments are.
     */
    private data class ActionChatToCharacterDetail(
        val action: Serializable,
        val girlId: Int,
        val character: Parcelable? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_characterDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putSerializable("action", this.action)
                result.putInt("girlId", this.girlId)
                // The details screen reads the character itself, opened from the chat.
                if (character != null) result.putParcelable("character", character)
                // isFromChat is written as true on every read; it is not a constructor field, so
                // it plays no part in equality.
                result.putBoolean("isFromChat", true)
                return result
            }
    }

    /** The gallery reads the character and the base address of its photos. */
    private data class ActionToGallery(override val actionId: Int, val character: Parcelable, val baseImageUrl: String) : NavDirections {
        /**
         * Because actionId is a constructor field, a photo and a dream request with the same
         * character and address are not equal.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("character", character); putString("baseImageUrl", baseImageUrl) }
    }

    /**
     * Carries whether the user is new, the character id, its avatar address and the from-chat
     * flag, each written under a key equal to its field name.
     */
    private data class ActionChatToRestore(
        val isNewUser: Boolean,
        val girlId: Int,
        val avatarUrl: String,
        val fromChat: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_restore

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNewUser", this.isNewUser)
                result.putInt("girlId", this.girlId)
                result.putString("avatarUrl", this.avatarUrl)
                result.putBoolean("fromChat", this.fromChat)
                return result
            }
    }

    private data class ActionChatToRoundVideo(
        val video: String,
        val fromChat: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_chat_to_roundVideo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("video", this.video)
                result.putBoolean("fromChat", this.fromChat)
                return result
            }
    }

    companion object {
        /**
         * character defaults to null, in which case the "character" key is left out of the bundle
         * rather than stored as null.
         */
        fun actionChatToCharacterDetail(action: Serializable, girlId: Int, character: Parcelable? = null): NavDirections =
            ActionChatToCharacterDetail(action, girlId, character)

        fun actionChatToRestore(
            isNewUser: Boolean,
            girlId: Int,
            avatarUrl: String,
            fromChat: Boolean
        ): NavDirections = ActionChatToRestore(isNewUser, girlId, avatarUrl, fromChat)

        /**
         * No arguments, so ActionOnlyNavDirections carries only the action id.
         */
        fun actionChatToSwitch(): NavDirections = ActionOnlyNavDirections(R.id.action_chat_to_switch)

        fun actionChatToPhoto(character: Parcelable, baseImageUrl: String): NavDirections =
            ActionToGallery(R.id.action_chat_to_photo, character, baseImageUrl)

        fun actionChatToDream(character: Parcelable, baseImageUrl: String): NavDirections =
            ActionToGallery(R.id.action_chat_to_dream, character, baseImageUrl)

        fun actionChatToSubscription(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chat_to_subscription)

        fun actionChatToRoundVideo(video: String, fromChat: Boolean): NavDirections =
            ActionChatToRoundVideo(video, fromChat)
    }
}
