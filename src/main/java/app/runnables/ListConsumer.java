/*
 * Defines a single-method consumer of an ArrayList whose accept call never completes normally.
 */
package app.runnables;

import java.util.ArrayList;

public final class ListConsumer {
    public final void accept(ArrayList headers) {
        throw null;
    }
}
