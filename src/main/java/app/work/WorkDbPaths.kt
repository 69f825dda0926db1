package app.work

import androidx.work.Logger

/**
 * Some constants to deal with the database files.
 */
object WorkDbPaths {
    val tag: String = Logger.tagWithPrefix("WrkDbPathHelper")
    /**
     * SQLite keeps these side files beside a database; each is the database path plus one suffix.
     */
    val suffixes: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
