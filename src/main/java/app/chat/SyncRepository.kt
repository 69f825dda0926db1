package app.chat

interface SyncRepository {

    suspend fun syncMessages(id: Long, count: Int)

    suspend fun saveSettings(userId: Long, data: Int)

    suspend fun deleteAccount(userId: Long)

    suspend fun updateStatus(userId: Long)

    /**
     * Returns the settings as an Int, the same type saveSettings accepts.
     */
    suspend fun loadSettings(token: Long): Int
}
