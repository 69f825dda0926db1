/*
 * Click handler that, when kind is 0, disables the reveal button of the message view holder and
 * then runs the optional callback in target; any other kind ignores the click.
 */
package app.chat.coroutines;

import android.view.View;

import app.binding.AsteriskMessageViewHolder;

public final class ButtonDisableListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object but cast in kind 0, so a value of another type throws ClassCastException on
     * click.
     */
    public final Object holder;
    public final Object target;

    public ButtonDisableListener(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((AsteriskMessageViewHolder) this.holder).revealButton.setEnabled(false);
                kotlin.jvm.functions.Function0<?> runnable = (kotlin.jvm.functions.Function0<?>) this.target;
                if (runnable != null) {
                    runnable.invoke();
                }
                return;
            }
        }
    }
}
