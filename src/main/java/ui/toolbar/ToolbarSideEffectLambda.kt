/*
 * Serves several fragment-bound lambdas from one class, picked by a side-effect type. Type 0
 * returns the application's appComponent, types 1 and 2 return Unit, and any other type returns
 * the fragment's prefs.
 */
package ui.toolbar

import androidx.lifecycle.lifecycleScope
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import kotlinx.coroutines.launch

class ToolbarSideEffectLambda(
    private val fragment: ToolbarNestedFragment,
    private val sideEffectType: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (sideEffectType) {
            0 -> (fragment.requireActivity().application as App).appComponent
            // Types 1 and 2 both call launchSideEffects, but its guard makes type 2 a no-op.
            1 -> launchSideEffects().let { }
            2 -> launchSideEffects().let { }
            else -> fragment.prefs
        }
    }

    // Only type 1 starts the observers; other types do nothing here.
    private fun launchSideEffects() {
        if (sideEffectType != 1) return
        // Both coroutines live in the fragment's lifecycleScope and are cancelled when that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch { ObserveStateCoroutine(fragment).run() }
        fragment.lifecycleScope.launch { ObserveHudCoroutine(fragment).run() }
    }
}
