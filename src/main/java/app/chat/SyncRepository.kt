package app.chat

interface SyncRepository {

    suspend fun syncMessages(id: Long, count: Int)

    suspend fun saveSettings(userId: Long, data: Int)

    /**
     * Returns the free messages stored for the character, or 3 when none can be read.
     */
    suspend fun deleteAccount(userId: Long): Int

    suspend fun updateStatus(userId: Long)

    suspend fun loadSettings(token: Long)
}
