/*
 * Reads and writes the open_tomorrow_gallery table through Room's connection-level statements.
 * insertUrl suspends and runs in a writable transaction. findByIdWithCategory blocks the calling
 * thread for a read-only query. The two methods share only the column layout: id, idWithCategory,
 * date.
 */
package app.chat.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.dbo.OpenTomorrowGalleryDbo

/**
 * DAO of open_tomorrow_gallery: one row per gallery picture opened "tomorrow".
 */
class OpenTomorrowGalleryDao(val database: RoomDatabase) {
    /** Stores the row; a row with the same id is replaced. */
    suspend fun insertUrl(gallery: OpenTomorrowGalleryDbo) {
        // Prepares a statement for this call only, and the finally block closes it even when
        // binding or step throws.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `open_tomorrow_gallery` (`id`,`idWithCategory`,`date`) VALUES (?,?,?)"
            )
            try {
                // id and date are Ints widened to Long for binding. findByIdWithCategory narrows
                // them back with toInt, so a stored value outside the Int range would come back
                // truncated.
                statement.bindLong(1, gallery.id.toLong())
                statement.bindText(2, gallery.idWithCategory)
                statement.bindLong(3, gallery.date.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** The row stored under [idWithCategory], or null. */
    fun findByIdWithCategory(idWithCategory: String): OpenTomorrowGalleryDbo? =
        performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT `id`, `idWithCategory`, `date` FROM `open_tomorrow_gallery` WHERE `idWithCategory` = ? LIMIT 1"
            )
            try {
                statement.bindText(1, idWithCategory)
                // step returns false when no row matches. LIMIT 1 means only the first match is
                // read when several rows share idWithCategory. The column indexes follow the
                // SELECT order.
                if (statement.step()) {
                    OpenTomorrowGalleryDbo(statement.getLong(0).toInt(), statement.getText(1), statement.getLong(2).toInt())
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }
}
