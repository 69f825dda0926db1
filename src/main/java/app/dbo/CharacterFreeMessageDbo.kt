/*
 * Holds a character id, a date and a count of free messages.
 */
package app.dbo

import java.util.Date

data class CharacterFreeMessageDbo(@JvmField val characterId: Long, @JvmField val date: Date, @JvmField val freeMessages: Int)
