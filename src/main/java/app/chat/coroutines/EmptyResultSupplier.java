/*
 * Returns a value fixed by kind: the unit value for 0, 2 and any unhandled kind, a shared default
 * for 1, and for 3 the result of a call chain from a static accessor, evaluated on each invoke.
 */
package app.chat.coroutines;

import defaults.DefaultValues;

import lang.Unit;

public final class EmptyResultSupplier implements functions.Function0 {
    public final int kind;

    public EmptyResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return DefaultValues.DEFAULT;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.telriro.premiumhelper.b_2.a_2.a().K.b();
            default:
                return Unit.INSTANCE;
        }
    }
}
