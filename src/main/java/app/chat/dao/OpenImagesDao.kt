package app.chat.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * DAO of opened_images_from_reward: the gallery images opened by watching a rewarded ad.
 */
class OpenImagesDao(val database: RoomDatabase) {
    /** [imageUrl] when it was opened by a rewarded ad, else null. */
    suspend fun findImageUrl(imageUrl: String): String? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT `imageUrl` FROM `opened_images_from_reward` WHERE `imageUrl` = ? LIMIT 1"
            )
            try {
                statement.bindText(1, imageUrl)
                if (statement.step()) statement.getText(0) else null
            } finally {
                statement.close()
            }
        }
}
