package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens, on [fragment]'s behalf, for the result a dialog the paywall opened sends back.
 */
object FragmentResults {
    const val DIALOG_RESULT = "PAYWALL_DIALOG_RESULT"

    fun observe(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(DIALOG_RESULT, fragment.viewLifecycleOwner, listener)
    }
}
