/*
 * Returns a fixed constant chosen by the number given at construction: Unit for 0, an empty list
 * for 1, and the fallback value for any other number.
 */
package app.util;

import app.state.StateHolder;
import app.store.SharedStateStore;

import app.lang.Unit;

import app.collections.EmptyList;

import app.fallback.FallbackValue;

import app.functions.Function0;

public final class DefaultResultProvider implements Function0 {

    public final int variant;

    public DefaultResultProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                StateHolder state = SharedStateStore.state;
                return EmptyList.INSTANCE;
            // Negative numbers and anything above 1 land here.
            default:
                return FallbackValue.INSTANCE;
        }
    }
}
