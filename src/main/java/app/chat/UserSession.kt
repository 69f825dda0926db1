package app.chat

import com.tordavan.chatgirlfriend.domain.models.RemoteUserModel

/**
 * High level abstraction for user session operations.
 */
interface UserSession {
    /**
     * Observe user changes.
     */
    fun observeUser(onUpdate: (RemoteUserModel?) -> Unit)

    /** Update user level */
    fun setUserLevel(level: Int)

    /** Persist last seen timestamp */
    fun setLastSeen(timestamp: Long)

    /** Clear user session */
    fun clearSession()
}
