/*
 * Fixed coin amounts for the daily bonus: six per-day free/pro pairs, where pro doubles free, and
 * one premium pair.
 */
package dailybonus

object BonusTiers {
    val freeBonusTiers = arrayListOf(
        FreeProBonusModel(5, 10),
        FreeProBonusModel(7, 14),
        FreeProBonusModel(10, 20),
        FreeProBonusModel(12, 24),
        FreeProBonusModel(15, 30),
        FreeProBonusModel(17, 34),
    )


    val premiumBonus = FreeProBonusModel(20, 40)
}
