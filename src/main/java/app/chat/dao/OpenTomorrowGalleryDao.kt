package app.chat.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dbo.OpenTomorrowGalleryDbo

/**
 * DAO of open_tomorrow_gallery: one row per gallery picture opened "tomorrow".
 */
class OpenTomorrowGalleryDao(val database: RoomDatabase) {
    /** Stores the row; a row with the same id is replaced. */
    suspend fun insertUrl(gallery: OpenTomorrowGalleryDbo) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `open_tomorrow_gallery` (`id`,`idWithCategory`,`date`) VALUES (?,?,?)"
            )
            try {
                statement.bindLong(1, gallery.id.toLong())
                statement.bindText(2, gallery.idWithCategory)
                statement.bindLong(3, gallery.date.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
