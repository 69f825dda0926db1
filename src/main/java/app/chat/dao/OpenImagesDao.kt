package app.chat.dao

import androidx.room.RoomDatabase

/**
 * DAO of opened_images_from_reward. The gallery repository holds it; no query is called on it yet.
 */
class OpenImagesDao(val database: RoomDatabase)
