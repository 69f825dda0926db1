package app.toast

import android.content.Context
import android.widget.Toast
import app.binding.SingleTextBinding

// Toast that keeps its context, a message and an optional single-text binding.
class CustomToastAlt (val context: Context) : Toast(context) {

    var message: String = ""
    var helper: SingleTextBinding? = null

    companion object {
        /**
         * Equals Toast.LENGTH_SHORT (0), so it can be used as a toast duration.
         */
        const val lengthShort = 0
    }
}
