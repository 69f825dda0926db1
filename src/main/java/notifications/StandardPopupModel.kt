/*
 * Parcelable popup model whose text defaults to an empty string.
 */
package notifications

import kotlinx.parcelize.Parcelize

@Parcelize
data class StandardPopupModel(val text: String = "") : PopupModel() {

    override fun toString(): String = "StandardNotification(text=$text)"
}
