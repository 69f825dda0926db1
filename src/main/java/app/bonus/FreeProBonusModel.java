/*
 * Value pair of free and pro coin amounts for one bonus tier, with field-wise equality, a 31-based
 * hash and a readable toString.
 */
package app.bonus;

import app.util.MiscUtils;

public final class FreeProBonusModel {
    public final long freeCoins;
    public final long proCoins;

    public FreeProBonusModel(long freeCoins, long proCoins) {
        this.freeCoins = freeCoins;
        this.proCoins = proCoins;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FreeProBonusModel)) return false;
        FreeProBonusModel model2 = (FreeProBonusModel) other;
        long canBuyCoins = model2.freeCoins;
        if (this.freeCoins != canBuyCoins) return false;
        canBuyCoins = model2.proCoins;
        return this.proCoins == canBuyCoins;
    }

    public final int hashCode() {
        long l = this.freeCoins;
        int hash = Long.hashCode(l);

        // The hash is 31 times the freeCoins hash plus the proCoins hash; for example, (5, 10)
        // gives 31*5 + 10 = 165.
        return Long.hashCode(this.proCoins) + hash * 31;
    }

    public final String toString() {
        long canBuyCoins = this.freeCoins;
        StringBuilder builder = new StringBuilder("FreeProBonusModel(freeCoins=").append(canBuyCoins).append(", proCoins=");

        return MiscUtils.appendLongString(builder, this.proCoins, ")");
    }
}
