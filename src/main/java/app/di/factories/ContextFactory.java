/*
 * Wraps the value held in the ContextProvider's context field, cast to Context, in a new
 * ContextHolder on each get call.
 */
package app.di.factories;

import android.content.Context;

import inject.ContextProvider;
import inject.Provider;

public final class ContextFactory implements Provider {
    public final ContextProvider holder;

    public ContextFactory(ContextProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new ContextHolder((Context) holder.context);
    }
}
