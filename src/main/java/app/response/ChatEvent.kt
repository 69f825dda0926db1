package app.response

/**
 * Status of one reply request (ChatInteractor.sendChatWithGpt): MessageSent while it runs, then
 * Success with the reply or ErrorEvent.
 */
interface ChatEvent

/** The request is on its way; collectors add the empty reply placeholder. */
object MessageSent : ChatEvent

/** The request failed (the chat server is down or answered an error). */
class ErrorEvent : ChatEvent
