/*
 * Parcelable popup model that carries a single text value.
 */
package notifications

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryPopupModel(val text: String) : PopupModel() {

    override fun toString(): String = "BatteryNotification(text=$text)"

}
