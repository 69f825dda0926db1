package app.chat.coroutines

import com.tordavan.chatgirlfriend.domain.models.MessageModel

/** A state of the chat screen, collected by StatesCoroutine from the view model. */
interface ChatEvent

/** A state that carries the messages shown. */
interface ChatState : ChatEvent

/** Before the history is loaded. */
object InitialState : ChatEvent

/** Set on return to the chat when the view model still holds another character's chat. */
object CharacterChangedState : ChatEvent

/** A reply is being fetched for these messages. */
data class LoadingState(val messages: List<MessageModel>) : ChatState

/** Sending failed; the messages stay as they were. */
data class ErrorState(val list: List<MessageModel>) : ChatState

/** An error the screen does not recover from. */
object ErrorEvent : ChatEvent
