/*
 * Runnable that sets the shared UIUtilsKt.toastShown flag back to false when it runs.
 */
package app.util;

public final class KeyboardFlagReset implements Runnable {
    @Override
    public final void run() {
        UIUtilsKt.toastShown = false;
    }
}
