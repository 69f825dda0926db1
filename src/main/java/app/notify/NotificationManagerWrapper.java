/*
 * Wraps the system NotificationManager, which is looked up from the supplied Context at
 * construction and kept in a final field.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationManagerWrapper {

    public NotificationManagerWrapper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final NotificationManager notificationManager;

    static {
        HashSet set = new HashSet();
    }
}
