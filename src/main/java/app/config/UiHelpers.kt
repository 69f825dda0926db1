/*
 * withContextIfAdded runs a block only while a fragment is attached and has a context.
 * showToastOnce shows a short toast only while the global toastShown flag is false, sets that
 * flag, and posts ToastResetTask to run after 3000 ms on the calling thread's Looper.
 */
package app.config

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.withContextIfAdded(block: (Context) -> Unit) {
    if(this.isAdded && this.context != null) {
        val context = this.requireContext()
        block(context)
    }
}

var toastShown = false
fun showToastOnce(context: Context, message: String) {
    if (!toastShown) {
        toastShown = true
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        Handler().postDelayed(ToastResetTask(), 3000)
    }
}
