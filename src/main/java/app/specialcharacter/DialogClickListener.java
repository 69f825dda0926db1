package app.specialcharacter;

import lambdas.DialogOwner;

import textfield.PasswordFieldHolder;

import android.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;


import common.Unit;

import com.applovin.impl.o1;
import com.tordavan.chatgirlfriend.R;
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterViewModel;

import app.ads.PremiumAdsHelper;

import concurrency.CoroutineLauncher;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * One listener class serves several targets. The kind must match the runtime type of target, or
 * the cast in onClick throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener runs.
    public final int kind;

    public final Object target;

    /**
     * Always selects kind 4, the dismiss branch; dialogOwner is not kept.
     */
    public DialogClickListener(DialogOwner dialogOwner, AlertDialog alertDialog) {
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
                // With a null cost the click does nothing at all.
                Integer cost = specialCharacterFragment.getArgs().character.getCost();
                if (cost != null) {
                    int intValue = cost.intValue();
                    // When ads can be shown, no balance check or charge happens and the character
                    // is unlocked directly.
                    if (!PremiumAdsHelper.canShowAds()) {
                        // Branches run in order. If pageIndex alone covers the cost, only the
                        // level is set and nothing is charged. If pageIndex plus selectedIndex
                        // covers it, the shortfall is charged. If selectedIndex is below the cost,
                        // the user goes to the token screen and nothing unlocks. Otherwise the
                        // full cost is charged.
                        if (specialCharacterFragment.pageIndex >= intValue) {
                            specialCharacterFragment.getViewModel().userLevelUseCase.store.setLevel(intValue);
                        } else if (specialCharacterFragment.selectedIndex + specialCharacterFragment.pageIndex >= intValue) {
                            SpecialCharacterViewModel viewModel2 = specialCharacterFragment.getViewModel();
                            // Only the part not covered by pageIndex is charged: cost 10 with
                            // pageIndex 6 charges 4.
                            long j6 = -(long) (intValue - specialCharacterFragment.pageIndex);
                            viewModel2.remoteUserDataUseCase.adjustBalance(j6);
                            specialCharacterFragment.getViewModel().userLevelUseCase.store.setLevel(intValue);
                        } else if (specialCharacterFragment.selectedIndex < intValue) {
                            specialCharacterFragment.navigationMain(new ActionOnlyNavDirections(R.id.makeToken));
                            return;
                        } else {
                            specialCharacterFragment.getViewModel().remoteUserDataUseCase.adjustBalance(-(long) intValue);
                        }
                    }
                    // The unlock and the stored character happen only after a branch above did not
                    // return early.
                    SpecialCharacterViewModel viewModel3 = specialCharacterFragment.getViewModel();
                    int id = specialCharacterFragment.getArgs().character.getId();
                    viewModel3.remoteUserDataUseCase.profileStore.unlockCharacter(id);
                    SpecialCharacterViewModel viewModel4 = specialCharacterFragment.getViewModel();
                    CharacterForCreatingResponse character = specialCharacterFragment.getArgs().character;
                    ValueActionFunction valueActionFunction = new ValueActionFunction(specialCharacterFragment, 0);
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), null, null, new StoreSpecialCharacterContinuation(viewModel4, character, valueActionFunction, null), 3);
                    return;
                }
                return;
            case 1:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView textView = passwordFieldHolder.passwordInput;
                // Without an input view the click is ignored.
                if (textView != null) {
                    // The caret position is saved before the switch and restored after it, so the
                    // cursor stays where it was.
                    int selectionEnd = textView.getSelectionEnd();
                    // Toggles between masked and plain text based on the current transformation.
                    if (passwordFieldHolder.passwordInput != null && (passwordFieldHolder.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordFieldHolder.passwordInput.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only real
                    // positions are restored.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.passwordInput.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshState();
                    return;
                }
                return;
            case 2:
                ((PopupMenu) this.target).show();
                return;
            case 3:
                o1.a((o1) this.target, view);
                return;
            default:
                Unit unit = Unit.INSTANCE;
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
