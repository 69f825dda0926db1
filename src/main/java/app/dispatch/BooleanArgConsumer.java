package app.dispatch;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

// mf1 that passes the captured client, flag and int on to kb0.
public final class BooleanArgConsumer implements mf1 {
    public final ye_2 client;
    public final boolean enabled;
    public final int mode;

    /**
     * The constructor takes (mode, client, enabled). kb0.a receives (client, enabled, mode,
     * completion).
     */
    public BooleanArgConsumer(int mode, ye_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public final void invoke(Object completion) {
        // completion must be an af_2, or the cast throws ClassCastException.
        kb0.a((ye_2) client, (boolean) enabled, (int) mode, (af_2) completion);
    }
}
