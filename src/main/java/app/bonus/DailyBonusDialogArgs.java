package app.bonus;

import android.os.Bundle;

import analytics.Analytics;
import app.navigation.NavArgs;
import app.util.MiscUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the daily bonus dialog, built from three flags. Two instances are equal
 * only when all three flags match.
 */
public final class DailyBonusDialogArgs implements NavArgs {
    public final boolean isJustOpen;
    public final boolean withReceiving;
    public final boolean isReopen;

    public DailyBonusDialogArgs(boolean isJustOpen, boolean withReceiving, boolean isReopen) {
        this.isJustOpen = isJustOpen;
        this.withReceiving = withReceiving;
        this.isReopen = isReopen;
    }

    @NotNull
    public static final DailyBonusDialogArgs fromBundle(@NotNull Bundle bundle) {
        boolean isJustOpen;
        boolean withReceiving;
        boolean isReopen;
        // isJustOpen is gated by Analytics.checkBundleKey, while the other two keys use
        // containsKey.
        if (Analytics.checkBundleKey(bundle, "bundle", DailyBonusDialogArgs.class, "isJustOpen")) {
            isJustOpen = bundle.getBoolean("isJustOpen");
        } else {
            isJustOpen = false;
        }
        if (bundle.containsKey("withReceiving")) {
            withReceiving = bundle.getBoolean("withReceiving");
        } else {
            withReceiving = true;
        }
        if (bundle.containsKey("isReopen")) {
            isReopen = bundle.getBoolean("isReopen");
        } else {
            isReopen = false;
        }
        return new DailyBonusDialogArgs(isJustOpen, withReceiving, isReopen);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyBonusDialogArgs)) return false;
        DailyBonusDialogArgs args2 = (DailyBonusDialogArgs) other;
        boolean jOpen = args2.isJustOpen;
        if (this.isJustOpen != jOpen) return false;
        if (this.withReceiving != args2.withReceiving) return false;
        return this.isReopen == args2.isReopen;
    }

    /**
     * Every flag feeds the hash, matching equals, so equal args always hash equal.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isJustOpen);

        return Boolean.hashCode(this.isReopen) + MiscUtils.combineHash(this.withReceiving, hash * 31, 31);
    }

    public final String toString() {
        return "DailyBonusDialog2Args(isJustOpen=" + this.isJustOpen + ", withReceiving=" + this.withReceiving + ", isReopen=" + this.isReopen + ")";
    }
}
