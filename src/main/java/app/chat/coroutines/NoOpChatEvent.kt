/*
 * Singleton chat event that carries no data.
 */
package app.chat.coroutines

object NoOpChatEvent : ChatEvent
