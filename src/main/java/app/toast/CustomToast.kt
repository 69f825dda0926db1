package app.toast

import android.content.Context
import android.widget.Toast
import app.binding.CaptionBinding

// Toast that keeps its context, a message and an optional caption binding.
class CustomToast (val context: Context) : Toast(context) {

    var message: String = ""
    var helper: CaptionBinding? = null

    companion object {
        /**
         * Equals Toast.LENGTH_SHORT (0), so it can be passed wherever a toast duration is
         * expected.
         */
        const val lengthShort = 0
    }
}
