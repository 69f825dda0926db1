/*
 * Hides the soft keyboard when a touch starts outside the currently focused view. The touch point
 * is moved into the focused view's parent coordinates and checked against that view's bounds.
 */
package com.tordavan.chatgirlfriend.presentation.utils

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

class HideKeyboardOnTouchListener(
    private val activity: FragmentActivity,
    private val view: ConstraintLayout
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView = activity.currentFocus
            if (focusedView != null) {
                val rect = IntArray(2)
                focusedView.getLocationOnScreen(rect)
                // The touch is converted into parent coordinates. For example, with left 20,
                // screen x 50 and raw x 40, x = 40 + 20 - 50 = 10, which is left of 20, so the
                // touch is outside.
                val x = event.rawX + focusedView.left - rect[0]
                val y = event.rawY + focusedView.top - rect[1]
                // Touch outside the focused view hides the keyboard
                if (x < focusedView.left || x > focusedView.right || y < focusedView.top || y > focusedView.bottom) {
                    hideKeyboard(activity, view)
                    return true
                }
            }
        }
        // Returns false for other actions, when nothing has focus, and for touches inside the
        // focused view, so those events keep being handled.
        return false
    }
}
