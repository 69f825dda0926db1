/*
 * Toggles the visibility of a message row's report buttons on each click, keeping the open or
 * closed state in a shared Ref.BooleanRef so it persists between clicks. Mode 0 treats the
 * holder's binding as a girl-message binding and any other mode as an image-message binding; the
 * flag and the llReportButtons visibility are always flipped together.
 */
package app.chat

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.ItemGirlMessageBinding as GirlMessageBinding
import app.ui.binding.ItemImageMessageBinding as ImageMessageBinding
import kotlin.jvm.internal.Ref

class ReportToggleListener(
    private val reportLayoutOpened: Ref.BooleanRef,
    private val holder: MessageViewHolder,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A binding of the other type makes the cast throw ClassCastException.
        when (mode) {
            0 -> {
                with(holder) {
                    // The flag, not the view's current visibility, sets the direction, so the two
                    // must stay in step; if other code changes llReportButtons, the next click can
                    // look as if it did nothing.
                    if (reportLayoutOpened.element) {
                        reportLayoutOpened.element = false
                        (binding as GirlMessageBinding).llReportButtons.isVisible = false
                    } else {
                        reportLayoutOpened.element = true
                        (binding as GirlMessageBinding).llReportButtons.isVisible = true
                    }
                }
            }

            else -> {
                with(holder) {
                    // Hiding uses GONE, which also releases the buttons' layout space; isVisible =
                    // false in mode 0 has the same effect.
                    if (reportLayoutOpened.element) {
                        reportLayoutOpened.element = false
                        (binding as ImageMessageBinding).llReportButtons.visibility = View.GONE
                    } else {
                        reportLayoutOpened.element = true
                        (binding as ImageMessageBinding).llReportButtons.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
