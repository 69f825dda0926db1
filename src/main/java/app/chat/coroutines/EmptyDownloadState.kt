/*
 * Singleton chat event with no data, marking the empty download case.
 */
package app.chat.coroutines

object EmptyDownloadState : ChatEvent
