/*
 * Defines level-progression data as a fixed list of six levels, ids 2 through 7, each with three
 * tickets describing tasks, the requirement counts for the level, and an XP reward. Each reward is
 * the remote-config lvlAwardsCoefficient, converted with toInt(), times a per-level multiplier.
 * Because LevelConfig is a Kotlin object, the list and its rewards are built once on first access
 * and do not follow later config changes. Requirement fields that a level leaves out take
 * LevelModel's default values.
 */
package app.util

import app.config.RemoteConfig
import com.tordavan.chatgirlfriend.domain.models.LevelModel
import com.tordavan.chatgirlfriend.domain.models.SentGiftsCharacterType
import com.tordavan.chatgirlfriend.domain.models.TicketModel
import com.tordavan.chatgirlfriend.domain.models.TicketType

object LevelConfig {

    // Update your LevelConfig to add a new level
    val levels = listOf(
        LevelModel(
            id = 2,
            title = "Level 2",
            tickets = arrayListOf(
                TicketModel(
                    title = "First Meeting",
                    desc = " (send 3 messages)",
                    actionCounter = arrayListOf(TicketType.SEND_MESSAGE)
                ),
                TicketModel(
                    title = "Open the Summer Season",
                    desc = " (\u0441ollect at least 1 awards photo)",
                    actionCounter = arrayListOf(TicketType.COLLECT_AWARDS_PHOTO)
                ),
                TicketModel(
                    title = "Best Friend",
                    desc = " (create 1 new character)",
                    actionCounter = arrayListOf(TicketType.NEW_CHARACTER)
                ),
            ),
            requiredXp = 100,
            requiredMessages = 3,
            requiredAwardsPhotos = 1,
            requiredCharactersEpic = 1,
            xpReward = RemoteConfig.RemoteConfigReader.lvlAwardsCoefficient.toInt() * 30
        ),
        LevelModel(
            id = 3,
            title = "Level 3",
            tickets = arrayListOf(
                TicketModel(
                    title = "It's Not Just to Chat",
                    desc = " (send 10 messages)",
                    actionCounter = arrayListOf(TicketType.SEND_MESSAGE)
                ),
                TicketModel(
                    title = "Lifeguard Duty",
                    desc = " (create 3 new character)",
                    actionCounter = arrayListOf(TicketType.NEW_CHARACTER)
                ),
                TicketModel(
                    title = "New Romantic Horizons",
                    desc = " (\u0441ollect at least 2 awards photo)",
                    actionCounter = arrayListOf(TicketType.COLLECT_AWARDS_PHOTO)
                ),
            ),
            requiredXp = 200,
            requiredMessages = 10,
            requiredAwardsPhotos = 2,
            requiredCharactersEpic = 3,
            xpReward = RemoteConfig.RemoteConfigReader.lvlAwardsCoefficient.toInt() * 50
        ),
        LevelModel(
            id = 4,
            title = "Level 4",
            tickets = arrayListOf(
                TicketModel(
                    title = "It's Not Just to Chat",
                    desc = " (send 15 messages)",
                    actionCounter = arrayListOf(TicketType.SEND_MESSAGE)
                ),
                TicketModel(
                    title = "Sing Soul Love",
                    desc = " (send flower to character at least 1 time)",
                    actionCounter = arrayListOf(TicketType.SENT_GIFTS),
                    sentGifts = Triple(SentGiftsCharacterType.ANY, "Flower", 1)
                ),
                TicketModel(
                    title = "Episode I: A New Hope",
                    desc = " (\u0441ollect your first daily bonus)",
                    actionCounter = arrayListOf(TicketType.COLLECT_DAILY_BONUS),
                ),
            ),
            requiredXp = 300,
            requiredDays = 1,
            requiredMessages = 15,
            xpReward = RemoteConfig.RemoteConfigReader.lvlAwardsCoefficient.toInt() * 75
        ),
        LevelModel(
            id = 5,
            title = "Level 5",
            tickets = arrayListOf(

                TicketModel(
                    title = "New Romantic Horizons",
                    desc = " (\u0441ollect at least 2 awards photo)",
                    actionCounter = arrayListOf(TicketType.COLLECT_AWARDS_PHOTO)
                ),
                TicketModel(
                    title = "Fall in Love with Alien ",
                    desc = " (send love gift to alien character)",
                    actionCounter = arrayListOf(TicketType.SENT_GIFTS),
                    sentGifts = Triple(SentGiftsCharacterType.RARE, "Love", 1),
                ),
                TicketModel(
                    title = "It's Not Just to Chat",
                    desc = " (send 20 messages)",
                    actionCounter = arrayListOf(TicketType.SEND_MESSAGE),
                )
            ),
            requiredXp = 200,
            requiredMessages = 20,
            requiredAwardsPhotos = 2,
            xpReward = RemoteConfig.RemoteConfigReader.lvlAwardsCoefficient.toInt() * 120
        ),
        LevelModel(
            id = 6,
            title = "Level 6",
            tickets = arrayListOf(
                TicketModel(
                    title = "Discover 5 Dreams with Furry",
                    desc = " (send 5 gifts to epic character)",
                    actionCounter = arrayListOf(TicketType.SENT_GIFTS),
                    sentGifts = Triple(SentGiftsCharacterType.EPIC, "any", 5),
                ),
                TicketModel(
                    title = "Scrooge McDuck or Penny to Penny ",
                    desc = " (collect 2 daily bonuses)",
                    actionCounter = arrayListOf(TicketType.COLLECT_DAILY_BONUS),
                ),
                TicketModel(
                    title = "She Wants to Show You Something",
                    desc = " (collect 2 photos open tomorrow)",
                    actionCounter = arrayListOf(TicketType.COLLECT_OPEN_TOMORROW),
                )
            ),
            requiredXp = 300,
            requiredDays = 2,
            requiredOpenTomorrowPhotos = 2,
            xpReward = RemoteConfig.RemoteConfigReader.lvlAwardsCoefficient.toInt() * 150
        ),
        LevelModel(
            id = 7,
            title = "Level 7",
            tickets = arrayListOf(
                TicketModel(
                    title = "Show Her Your Superpower 😊 ",
                    desc = " (send all gifts to level 6 character)",
                    actionCounter = arrayListOf(TicketType.SENT_GIFTS),
                    sentGifts = Triple(SentGiftsCharacterType.LEVEL_6, "all", 8),
                    ),
                TicketModel(
                    title = "Strategic Planning",
                    desc = " (collect day 5  daily bonuses)",
                    actionCounter = arrayListOf(TicketType.COLLECT_DAILY_BONUS),
                ),
                TicketModel(
                    title = "It's Not Just to Chat",
                    desc = " (send 30 messages)",
                    actionCounter = arrayListOf(TicketType.SEND_MESSAGE),
                ),
            ),
            requiredXp = 300,
            requiredMessages = 30,
            requiredDays = 5,
            xpReward = RemoteConfig.RemoteConfigReader.lvlAwardsCoefficient.toInt() * 300
        ),

    )
}
