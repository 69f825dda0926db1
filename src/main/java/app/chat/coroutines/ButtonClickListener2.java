/*
 * Click handler with two branches chosen by kind. Kind 0 disables the reveal button on the message
 * view holder and then runs the optional callback in target. Every other kind hands the interests
 * screen binding, the fragment and the clicked view to the fragment's continue handler.
 */
package app.chat.coroutines;

import android.view.View;

import app.binding.AsteriskMessageViewHolder;
import com.tordavan.chatgirlfriend.databinding.FragmentSelectCharacterInterestsBinding;

import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment;

/**
 * The holder is cast to AsteriskMessageViewHolder for kind 0 and to
 * FragmentSelectCharacterInterestsBinding otherwise. A mismatch throws ClassCastException.
 */
public final class ButtonClickListener2 implements View.OnClickListener {

    public final int kind;
    public final androidx.viewbinding.ViewBinding holder;
    public final Object target;

    /**
     * Arguments come in the order holder, target, kind.
     */
    public ButtonClickListener2(androidx.viewbinding.ViewBinding holder, Object target, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((AsteriskMessageViewHolder) this.holder).revealButton.setEnabled(false);
                // The button is disabled before the callback runs, so it stays disabled even if
                // the callback throws, and a second tap cannot start it again.
                kotlin.jvm.functions.Function0<?> runnable = (kotlin.jvm.functions.Function0<?>) this.target;
                if (runnable != null) {
                    runnable.invoke();
                }
                return;
            }
            default: {
                FragmentSelectCharacterInterestsBinding container = (FragmentSelectCharacterInterestsBinding) this.holder;
                SelectCharacterInterestsFragment fragment = (SelectCharacterInterestsFragment) this.target;
                SelectCharacterInterestsFragment.Companion.onContinueClick(container, fragment, view);
            }
        }
    }
}
