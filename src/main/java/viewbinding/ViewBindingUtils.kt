package viewbinding

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * ViewBindings.findChildViewById under the name the binding inflaters use.
 */
object ViewBindingUtils {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
