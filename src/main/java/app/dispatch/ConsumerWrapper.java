/*
 * Forwards each invoke to zn0.a with the stored kind, both ne2 values and the incoming object cast
 * to me2, so a non-me2 argument fails with ClassCastException.
 */
package app.dispatch;

import yads.me2;
import yads.mf1;
import yads.ne2;
import yads.zn0;

public final class ConsumerWrapper implements mf1 {
    public final int kind;
    public final ne2 first;
    public final ne2 second;

    public ConsumerWrapper(ne2 first, ne2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // yads.mf1
    public final void invoke(Object obj) {
        ne2 second = this.second;
        zn0.a(this.kind, this.first, second, (me2) obj);
    }
}
