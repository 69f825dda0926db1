package paywall

import androidx.lifecycle.ViewModel

/**
 * State of the generic billing paywall that must outlive its view: whether a dialog it opened is
 * still showing.
 */
class PaywallViewModel : ViewModel() {
    private var dialogShown = false

    fun isDialogShown(): Boolean = dialogShown

    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }
}
