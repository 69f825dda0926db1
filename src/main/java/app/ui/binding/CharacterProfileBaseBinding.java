/*
 * Abstract data-binding base holding a MotionLayout and six TextViews for the character profile
 * layout; a subclass passes them in and they are stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the character profile binding: a motion layout with six texts. The layout declares no
 * variables, so setVariable takes no id and no field is observed.
 */
public abstract class CharacterProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    protected CharacterProfileBaseBinding(Object bindingComponent, View root, MotionLayout motionLayout,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText) {
        // The 0 tells ViewDataBinding there are no local observable fields, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.motionLayout = motionLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers the variable was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change is never reported and never leads to a rebind.
        return false;
    }
}
