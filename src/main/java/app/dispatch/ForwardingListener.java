package app.dispatch;

import yads.mo;
import yads.ry;
import yads.s63;
import yads.zm1;

// zm1 that forwards its arguments to ry.a together with the stored payload.
public final class ForwardingListener implements zm1 {
    public final ry owner;
    public final Object payload;

    /**
     * Arguments come as (owner, payload).
     */
    public ForwardingListener(ry owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void a(mo mo, s63 s) {
        // payload is passed first, ahead of the two received arguments.
        owner.a(payload, mo, s);
    }
}
