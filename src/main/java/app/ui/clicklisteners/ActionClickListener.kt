/*
 * Handles taps for two unrelated cases chosen by caseId, casting its four untyped constructor
 * values to what that case needs. Case 1 runs a stored retry action once the network is back, then
 * dismisses the manager's dialog and clears its flag. Any other caseId, including the default 2,
 * disables the card's button, logs the card id and passes the matching item to the adapter's click
 * callback.
 */
package app.ui.clicklisteners

import analytics.AnalyticsLogger
import android.app.Activity
import android.app.Dialog
import android.view.View
import app.billing.ConnectionDialogManager
import app.ui.binding.CharacterBinding
import characters.CharacterViewHolder
import characters.FreeCharacterAdapter
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.utils.PreferencesBase
import com.tordavan.chatgirlfriend.presentation.utils.isNetworkAvailable
import app.util.MiscUtils.ensureNullObject

class ActionClickListener(
    val first: Any?,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val caseId: Int = 2,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            1 -> {
                ensureNullObject(first)
                val lifecycleObserver = second as ConnectionDialogManager
                val coroutineScope = third as Activity
                val retryAction = fourth as () -> Any?
                if (isNetworkAvailable(coroutineScope)) {
                    retryAction.invoke()
                    val loadingDialog = lifecycleObserver.mDefaultSource as Dialog?
                    loadingDialog?.dismiss()
                    lifecycleObserver.mIsInitialized = false
                }
            }

            else -> {
                val binding = first as CharacterBinding
                val card = second as CharacterForCreatingResponse
                val adapter = third as FreeCharacterAdapter
                val holder = fourth as CharacterViewHolder

                // With 5 items, position 12 picks item 12 % 5 = 2.
                val position = holder.layoutPosition
                // A negative position means the holder has no layout slot, so the tap is dropped
                // before the button is touched.
                if (position < 0) return
                binding.button.isEnabled = false
                PreferencesBase.sharedPreferences
                AnalyticsLogger.logTokenSign(card.id.toString())
                // The list repeats endlessly, so the card's position wraps around the items.
                adapter.onItemClick.invoke(adapter.items[position % adapter.items.size])
            }
        }
    }
}
