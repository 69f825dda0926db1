/*
 * Describes a level with its tickets, XP, award text, ruby reward and optional progress counters.
 */
package com.tordavan.chatgirlfriend.domain.models

/**
 * Only levelName and tickets lack defaults; every counter defaults to null.
 */
data class LevelModel(
    val levelId: Int = 0,
    val levelName: String,
    val tickets: List<TicketModel>,
    val xp: Int = 100,
    val award: String = "New level",
    val rubies: Int = 0,
    val sendMessageCounter: Int? = null,
    val openBikiniCounter: Int? = null,
    val createChatCounter: Int? = null,
    val collectedAwardsPhoto: Int? = null,

    val collectedOpenTomorrowPhoto: Int? = null,
    val collectedDailyBonus: Int? = null,
)
