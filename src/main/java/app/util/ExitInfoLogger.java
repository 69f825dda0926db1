/*
 * Reads the reason code from an application exit record; the value is not kept.
 */
package app.util;

import android.app.ApplicationExitInfo;

public final class ExitInfoLogger {
    public static void logExitReason(ApplicationExitInfo info) {
        info.getReason();
    }

}
