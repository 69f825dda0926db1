package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Runs [action] on [fragment]'s NavController while the fragment is attached; a navigation the
 * current destination does not allow (e.g. after a double tap) is logged, not thrown.
 */
fun safeNavigate(fragment: Fragment, action: NavController.() -> Unit) {
    if (!fragment.isAdded) return
    try {
        fragment.findNavController().action()
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}
