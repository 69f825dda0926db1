/*
 * Implements OpenCharactersRepository on top of a privately held OpenCharactersDao.
 */
package app.chat.data

import app.chat.OpenCharactersRepository
import app.chat.dao.OpenCharactersDao

class OpenCharactersDataSource(
    private val openCharactersDao: OpenCharactersDao) : OpenCharactersRepository
