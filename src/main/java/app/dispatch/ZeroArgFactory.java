/*
 * Supplies a new zd0 on each get() call, so no instance is shared between callers.
 */
package app.dispatch;

import yads.y43;
import yads.zd0;

public final class ZeroArgFactory implements y43 {
    @Override
    public final Object get() {
        return new zd0();
    }
}
