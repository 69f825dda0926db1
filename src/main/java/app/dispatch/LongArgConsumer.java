package app.dispatch;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

// mf1 that passes the captured client, int and long on to kb0.
public final class LongArgConsumer implements mf1 {
    public final ye_2 client;
    public final long delayMillis;
    public final int mode;

    /**
     * The constructor takes (mode, delayMillis, client). kb0.a receives them as (client, mode,
     * delayMillis, completion).
     */
    public LongArgConsumer(int mode, long delayMillis, ye_2 client) {
        this.client = client;
        this.mode = mode;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void invoke(Object completion) {
        // completion must be an af_2, or the cast throws ClassCastException.
        kb0.a((ye_2) client, mode, delayMillis, (af_2) completion);
    }
}
