/*
 * Routes clicks from several screens and dialogs to navigation, in-app messages and ticket
 * actions, one branch per kind, each a single call on target. Kind 7 is the only branch that
 * touches the clicked view or reads remote configuration; the other branches ignore the view.
 */
package app.ui.actions;


import kotlin.jvm.functions.Function2;

import debugoverlay.LogCategory;

import navigation.MainDirections;

import app.config.RemoteConfig;

import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.tordavan.chatgirlfriend.domain.models.TicketType;
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog;
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment;
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity;

import java.util.LinkedHashMap;

import app.ads.PremiumAdsHelper;

/**
 * One listener class serves several screens. The kind passed in must match the runtime type of
 * target, or the cast in onClick throws ClassCastException. Kinds 3, 4 and any kind outside 0 to 8
 * fall to the default branch, which expects a DailyBonusDialog2.
 */
public final class NavigationClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener runs.
    public final int kind;

    public final Object target;

    public NavigationClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Shows the in-app message for the character_customization_fragment placement,
                // using the fragment's activity.
                PremiumAdsHelper.INSTANCE.showInAppMessage(((RenvaViaFragment) this.target).getActivity(), "character_customization_fragment");
                return;
            case 1:
                ((CharacterDetailsFragment) this.target).navigateBack();
                return;
            case 2:
                ((GalleryFragment) this.target).navigateBack();
                return;
            case 5:
                ((LevelsFragment) this.target).navigateBack();
                return;
            case 6:
                ((Function2) this.target).invoke(TicketType.OPEN_BIKINI, null);
                return;
            case 7:
                // The view is disabled before navigating, so further taps on it do nothing;
                // nothing in this class enables it again.
                view.setEnabled(false);
                long dailyBonusType = RemoteConfig.RemoteConfigReader.INSTANCE.getDailyBonusType();
                NewMainFragment newMainFragment = (NewMainFragment) this.target;
                // Only a config value of exactly 1 picks toDailyBonus; any other, such as 0 or 2,
                // picks toDailyBonusAlt. Both directions get the argument 4.
                if (dailyBonusType == 1L) {
                    newMainFragment.navigationMain(MainDirections.Companion.toDailyBonus(4));
                    return;
                } else {
                    newMainFragment.navigationMain(MainDirections.Companion.toDailyBonusAlt(4));
                    return;
                }
            case 8:
                ((CurrentTasksDialog) this.target).buttonTicketClick(TicketType.SEND_MESSAGE, null);
                return;
            default:
                ((DailyBonusDialog2) this.target).dismiss();
                return;
        }
    }
}
