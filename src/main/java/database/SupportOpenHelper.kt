package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Settings of one SQLite database file: where it lives ([useNoBackupDirectory]), how it is opened
 * ([writeAheadLoggingEnabled]) and the [callback] that creates or upgrades its schema.
 */
class SupportOpenHelper(
    val context: Context,
    val name: String?,
    val callback: Callback,
    val useNoBackupDirectory: Boolean = false,
    val allowDataLossOnRecovery: Boolean = false,
    val writeAheadLoggingEnabled: Boolean = false,
) {

    /** Schema version and the create/upgrade steps of the database. */
    abstract class Callback(val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }

    /** Holds the database once [HelperImpl] has opened it. */
    class DatabaseRef {
        var database: SQLiteDatabase? = null
    }

    /**
     * Opens the file at [name] and runs [callback]. With [allowDataLossOnRecovery] a file that
     * cannot be opened is deleted and created anew.
     */
    class HelperImpl(
        val context: Context,
        name: String?,
        val databaseRef: DatabaseRef,
        val callback: Callback,
        val allowDataLossOnRecovery: Boolean,
    ) : SQLiteOpenHelper(context, name, null, callback.version) {

        override fun onCreate(db: SQLiteDatabase) {
            databaseRef.database = db
            callback.onCreate(db)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            databaseRef.database = db
            callback.onUpgrade(db, oldVersion, newVersion)
        }

        override fun getWritableDatabase(): SQLiteDatabase {
            val database = try {
                super.getWritableDatabase()
            } catch (e: Exception) {
                if (!allowDataLossOnRecovery || databaseName == null) throw e
                context.deleteDatabase(databaseName)
                super.getWritableDatabase()
            }
            databaseRef.database = database
            return database
        }
    }
}
