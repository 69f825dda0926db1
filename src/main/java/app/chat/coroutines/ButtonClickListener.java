/*
 * Handles a click with one of three actions picked by the kind fixed at construction, casting the
 * shared target to the type that action needs: an in-app message shown from a chat fragment's
 * activity, a callback invoked with COLLECT_OPEN_TOMORROW, or a dialog dismissal.
 */
package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.TicketType;
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;

import app.ads.PremiumAdsHelper;

import kotlin.jvm.functions.Function2;

public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Its type must match kind: a ChatFragment for 0, a Function2 for 1, a
     * DailyBonusReceivedLastDayDialog for 3. Any other type throws ClassCastException on click.
     */
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2, or any value without a case, makes the click do nothing.
        switch (kind) {
            case 0: {
                PremiumAdsHelper.INSTANCE.showInAppMessage(((ChatFragment) target).getActivity(), "chat_fragment");
                return;
            }
            case 1: {
                Function2<TicketType, Object, ?> action = (Function2<TicketType, Object, ?>) target;
                TicketType kind = TicketType.COLLECT_OPEN_TOMORROW;
                action.invoke(kind, null);
                return;
            }
            case 3: {
                ((DailyBonusReceivedLastDayDialog) target).dismiss();
                return;
            }
        }
    }
}
