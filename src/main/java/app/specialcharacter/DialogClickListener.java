/*
 * Handles clicks on the special character screen, a popup menu and alert dialogs through one
 * listener whose kind picks the action. Kind 0 charges the user for a character when ads cannot be
 * shown, records the unlock and starts a coroutine that stores the character; kind 2 shows a popup
 * menu; every other kind dismisses an AlertDialog. The kind must match target's runtime type, or
 * onClick throws ClassCastException.
 */
package app.specialcharacter;



import android.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;


import kotlin.Unit;

import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel;

import app.ads.PremiumAdsHelper;


import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.ViewModelKt;

import app.injection.UserLevelManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener runs.
    public final int kind;

    public final Object target;

    /**
     * Always uses kind 4, which falls to the dismiss branch; dialogOwner is ignored and only the
     * dialog is kept.
     */
    public DialogClickListener(Object dialogOwner, AlertDialog alertDialog) {
        this.kind = 4;
        this.target = alertDialog;
    }

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SpecialCharacterFragment specialCharacterFragment = (SpecialCharacterFragment) this.target;
                Integer cost = specialCharacterFragment.getArgs().getModel().getCost();
                // A null cost ends the click with no charge and no unlock.
                if (cost != null) {
                    int intValue = cost.intValue();
                    // When canShowAds returns true the charging block is skipped and the unlock
                    // below runs without spending anything.
                    if (!PremiumAdsHelper.canShowAds()) {
                        // Branches run in order. If pageIndex (rubies) alone covers the cost, only
                        // rubies are spent. If pageIndex plus selectedIndex (coins)
                        // covers it, the shortfall is charged. If selectedIndex is below the cost,
                        // the user goes to the token screen and nothing unlocks. Otherwise the
                        // full cost is charged.
                        if (specialCharacterFragment.pageIndex >= intValue) {
                            new UserLevelManager(specialCharacterFragment.getViewModel().getUserLevelUseCase().getRepository()).spendRubies(intValue);
                        } else if (specialCharacterFragment.selectedIndex + specialCharacterFragment.pageIndex >= intValue) {
                            SpecialCharacterViewModel viewModel2 = specialCharacterFragment.getViewModel();
                            // The coins charged are the part of the cost the rubies do not cover:
                            // with cost 50, pageIndex 30 and selectedIndex 40, 70 covers 50, so
                            // addCoins gets -(50 - 30) = -20.
                            long j6 = -(long) (intValue - specialCharacterFragment.pageIndex);
                            viewModel2.getRemoteUserDataUseCase().addCoins(j6);
                            new UserLevelManager(specialCharacterFragment.getViewModel().getUserLevelUseCase().getRepository()).spendRubies(intValue);
                        } else if (specialCharacterFragment.selectedIndex < intValue) {
                            specialCharacterFragment.navigationMain(new ActionOnlyNavDirections(R.id.makeToken));
                            return;
                        } else {
                            specialCharacterFragment.getViewModel().getRemoteUserDataUseCase().addCoins(-(long) intValue);
                        }
                    }
                    SpecialCharacterViewModel viewModel3 = specialCharacterFragment.getViewModel();
                    int id = specialCharacterFragment.getArgs().getModel().getId();
                    // Reached after any charge above, or directly when ads can show; the
                    // character's id is passed here, not the cost.
                    viewModel3.getRemoteUserDataUseCase().updateUserRubies(id);
                    SpecialCharacterViewModel viewModel4 = specialCharacterFragment.getViewModel();
                    CharacterForCreatingResponse character = specialCharacterFragment.getArgs().getModel();
                    ValueActionFunction valueActionFunction = new ValueActionFunction(specialCharacterFragment, 0);
                    // The store runs in the view model's scope, so it is cancelled if the view
                    // model is cleared; a ValueActionFunction of kind 0, bound to the fragment, is
                    // handed to storeSpecialCharacter as its callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StoreSpecialCharacterContinuationKt.storeSpecialCharacter(viewModel4, character, (Function1) valueActionFunction, continuation));
                    return;
                }
                return;
            case 2:
                ((PopupMenu) this.target).show();
                return;
            // Kinds 1, 3, 4 and any unlisted value land here and need an AlertDialog as target.
            default:
                Unit unit = Unit.INSTANCE;
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
