/*
 * Touch listener that hides the soft keyboard when a press lands outside the view that has focus
 * in the activity. It maps the touch into the focused view's parent coordinates, compares it with
 * that view's bounds, and consumes only a press that hides the keyboard.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

public final class HideKeyboardOnTouch implements View.OnTouchListener {
    public final FragmentActivity activity;
    public final ConstraintLayout layout;

    public HideKeyboardOnTouch(FragmentActivity fragmentActivity, ConstraintLayout constraintLayout) {
        this.activity = fragmentActivity;
        this.layout = constraintLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked; moves
        // and releases pass through.
        if (event.getAction() == 0) {
            FragmentActivity activity = this.activity;
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                int[] location = new int[2];
                currentFocus.getLocationOnScreen(location);
                // Subtracting the view's screen origin gives a point relative to the view, and
                // adding getLeft or getTop moves it into the parent space that getLeft and
                // getRight use. Example: raw x 300 with the view at screen x 120 and left 20 gives
                // 200, inside the span 20 to 220.
                float rawX = event.getRawX() + currentFocus.getLeft() - location[0];
                float rawY = event.getRawY() + currentFocus.getTop() - location[1];
                // a touch outside the focused view hides the keyboard
                if (rawX < currentFocus.getLeft() || rawX > currentFocus.getRight() || rawY < currentFocus.getTop() || rawY > currentFocus.getBottom()) {
                    UiUtils.hideKeyboard(activity, this.layout);
                    // Returning true consumes the press, so other touch handling does not also act
                    // on it.
                    return true;
                }
            }
        }
        // With no focused view, or with a touch inside it, the event is left unconsumed.
        return false;
    }
}
