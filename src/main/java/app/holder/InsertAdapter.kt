package app.holder

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.dao.ChatHistoryDao
import app.database.GirlEntity

/**
 * Inserts a created_girls row for ChatHistoryDao (which builds it with kind 9). An id of 0 lets
 * SQLite assign a fresh id; a row whose id already exists is left as it is.
 */
class InsertAdapter(
    val dao: ChatHistoryDao,
    database: RoomDatabase,
    val kind: Int,
) : EntityInsertionAdapter<GirlEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `created_girls` (`id`,`avatarUrl`,`imageUrl`,`beachGallery`,`name`,`level`,`relationship`,`mood`,`behavior`,`mindSet`,`gentle`,`interests`,`bio`,`isPaidCharacter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: GirlEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.avatarUrl)
        statement.bindString(3, entity.imageUrl)
        statement.bindLong(4, if (entity.beachGallery) 1L else 0L)
        statement.bindString(5, entity.name)
        statement.bindString(6, entity.level)
        statement.bindLong(7, entity.relationship.toLong())
        statement.bindLong(8, entity.flirty.toLong())
        statement.bindLong(9, entity.emotional.toLong())
        statement.bindLong(10, entity.optimistic.toLong())
        statement.bindLong(11, entity.gentle.toLong())
        // interests are stored as JSON text; null stays NULL.
        val interests = entity.interests
        if (interests == null) statement.bindNull(12) else statement.bindString(12, dao.converter.gson.toJson(interests))
        statement.bindString(13, entity.bio)
        statement.bindLong(14, if (entity.isPaid) 1L else 0L)
    }
}
