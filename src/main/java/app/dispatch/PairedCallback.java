/*
 * Holds an owner and one serializable argument and forwards both to one of two static calls. As a
 * tp2 it passes them to dk0.a, with the argument cast to String; as an mf1 it passes them to
 * kb0.a, with the argument cast to pn0.
 */
package app.dispatch;

import java.io.Serializable;

import yads.af_2;
import yads.dk0;
import yads.im3;
import yads.kb0;
import yads.mf1;
import yads.pn0;
import yads.tp2;
import yads.ye_2;

// Forwards to dk0 as a tp2, or to kb0 as an mf1.
public final class PairedCallback implements tp2, mf1 {
    public final Object owner;
    public final Serializable argument;

    public PairedCallback(Object owner, Serializable argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void a(im3 value) {
        dk0.a((dk0) owner, (String) argument, value);
    }

    @Override
    public void invoke(Object value) {
        kb0.a((ye_2) owner, (pn0) argument, (af_2) value);
    }
}
