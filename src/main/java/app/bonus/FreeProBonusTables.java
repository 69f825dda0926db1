/*
 * Static table of bonus tiers: six free/pro pairs in rising order, each pro amount double the free
 * one, with maxBonus (20, 40) kept separately above them.
 */
package app.bonus;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class FreeProBonusTables {
    public static final ArrayList bonuses = CollectionsKt.arrayListOf(new FreeProBonusModel[]{
            new FreeProBonusModel(5, 10),
            new FreeProBonusModel(7, 14),
            new FreeProBonusModel(10, 20),
            new FreeProBonusModel(12, 24),
            new FreeProBonusModel(15, 30),
            new FreeProBonusModel(17, 34)
    });
    public static final FreeProBonusModel maxBonus = new FreeProBonusModel(20, 40);
}
