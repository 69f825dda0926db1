package notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a tap on a push asks ActionReceiver to do; read from the "KEY_NOTIFICATION_ACTION" extra.
 */
abstract class NotificationAction : Parcelable {

    @Parcelize
    data class OpenChat(val payload: NotificationPayload) : NotificationAction()

    @Parcelize
    class Dismiss : NotificationAction()

    @Parcelize
    class Other : NotificationAction()
}
