/*
 * Abstract base for back handlers: it keeps a mutable enabled flag, an optional enabledListener,
 * and a thread-safe list of cancellables, and subclasses supply handleBackCancelled.
 */
package app.backpress;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {

    public final CopyOnWriteArrayList cancellables;

    public boolean enabled;

    public Function0 enabledListener;

    public abstract void handleBackCancelled();

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }
}
