/*
 * One day's bonus: coins for free users and coins for pro users.
 */
package dailybonus

data class FreeProBonusModel(
    val freeCoins: Long,
    val proCoins: Long,
)
