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
            case 2:
                ((PopupMenu) this.target).show();
                return;
            default:
                Unit unit = Unit.INSTANCE;
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
