package app.chat.coroutines;

import android.view.View;

import com.tordavan.chatgirlfriend.domain.models.TicketType;
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment;

import app.ads.PremiumAdsHelper;
import app.ads.RewardedAdCallback;
import app.httpcache.DispatchFunction;

import rewarded.RewardedAdManager;

import tickets.TicketAction;

/**
 * Click listener that dispatches on kind. The type of target depends on kind.
 */
public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PremiumAdsHelper.showInAppMessage(((ChatFragment) target).getActivity(), "chat_fragment");
                return;
            }
            case 1: {
                TicketAction action = (TicketAction) target;
                TicketType kind = TicketType.COLLECT_OPEN_TOMORROW;
                // The second argument is null for this ticket type.
                action.invoke(kind, null);
                return;
            }
            case 2: {
                com.vungle.ads.Y_2.b((com.vungle.ads.Y_2) target, view);
                return;
            }
            case 3: {
                ((DailyBonusReceivedLastDayDialog) target).dismiss();
                return;
            }
            default: {
                RubiesFragment fragment = (RubiesFragment) target;
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                // dispatch is built before the activity check but is used only when the fragment
                // has an activity. getActivity returns null while the fragment is detached.
                DispatchFunction dispatch = new DispatchFunction(fragment, 24);

                if (activity != null) {
                    com.telriro.premiumhelper.b_2 instance = com.telriro.premiumhelper.b_2.a_2.a();
                    RewardedAdManager ads = (RewardedAdManager) instance.F.c;
                    // The callback wraps dispatch, which holds the fragment.
                    RewardedAdCallback callback = new RewardedAdCallback(dispatch);
                    ads.show(activity, callback);
                    return;
                }
                return;
            }
        }
    }
}
