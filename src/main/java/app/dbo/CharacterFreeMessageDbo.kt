package app.dbo

import java.util.Date

/**
 * Date is mutable, and copy() shares the same date instance rather than cloning it.
 */
data class CharacterFreeMessageDbo(val id: Long, val date: Date,  val freeMessages: Int)
