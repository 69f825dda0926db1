package app.chat.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.GirlEntity

/**
 * Deletes a created_girls row by its id; an id that does not exist deletes nothing. kind tells
 * the DAO's adapters apart (ChatHistoryDao builds kinds 0 and 1).
 */
class DeleteAdapter(
    val dao: ChatHistoryDao,
    database: RoomDatabase,
    val kind: Int,
) : EntityDeletionOrUpdateAdapter<GirlEntity>(database) {
    override fun createQuery(): String = "DELETE FROM `created_girls` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: GirlEntity) {
        statement.bindLong(1, entity.id.toLong())
    }
}
