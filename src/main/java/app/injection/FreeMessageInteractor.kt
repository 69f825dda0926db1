/*
 * Holds the free-messages repository passed in, and the class body declares no members.
 */
package app.injection

import app.progress.FreeMessagesRepository

class FreeMessageInteractor(
    val freeMessageRepository: FreeMessagesRepository,
) {
}
