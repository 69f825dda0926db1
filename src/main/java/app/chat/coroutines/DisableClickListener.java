/*
 * Click handler that disables the holder's reveal button and then runs the optional callback, the
 * same steps as kind 0 of the reveal listeners above but with typed fields.
 */
package app.chat.coroutines;

import android.view.View;

import app.binding.AsteriskMessageViewHolder;

public final class DisableClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0<?> onClick;
    public final AsteriskMessageViewHolder button;

    public DisableClickListener(AsteriskMessageViewHolder button, kotlin.jvm.functions.Function0<?> onClick) {
        this.button = button;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        button.revealButton.setEnabled(false);
        if (this.onClick != null) {
            this.onClick.invoke();
        }
    }
}
