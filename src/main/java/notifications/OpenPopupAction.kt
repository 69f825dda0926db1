/*
 * Parcelable notification action that wraps the popup model it opens.
 */
package notifications

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenPopupAction(val notificationType: PopupModel) : NotificationAction() {

    override fun toString(): String = "Open(notificationType=$notificationType)"
}
