/*
 * Adapts an in1 to the zm1 interface by passing each a(mo, s63) call unchanged to the wrapped
 * delegate.
 */
package app.dispatch;

import yads.in1;
import yads.mo;
import yads.s63;
import yads.zm1;

public final class DelegatingListener implements zm1 {
    public final in1 delegate;

    public DelegatingListener(in1 delegate) {
        this.delegate = delegate;
    }

    @Override // yads.zm1
    public final void a(mo mo, s63 s) {
        this.delegate.a(mo, s);
    }
}
