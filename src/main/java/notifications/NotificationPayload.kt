package notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The content a push was posted for; its notification id is [id] + 12345.
 */
abstract class NotificationPayload : Parcelable {
    abstract val id: Int

    @Parcelize
    data class Default(override val id: Int) : NotificationPayload()
}
