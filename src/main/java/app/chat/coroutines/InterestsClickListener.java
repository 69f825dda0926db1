/*
 * Click handler for the interests step. Kind 0 passes arg as a MessageModel to the callback in
 * target. Other kinds collect the positions of checked chips in the binding's chip group, store
 * them as one comma-joined string under USER_ONBOARDING_INTERESTS, and then ask the fragment in
 * arg to navigate to the next onboarding step.
 */
package app.chat.coroutines;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppPreferences;

import com.google.android.material.chip.Chip;
import com.tordavan.chatgirlfriend.domain.models.MessageModel;
import com.tordavan.chatgirlfriend.databinding.FragmentSelectInterestsBinding;
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_interests.SelectInterestsFragment;

import java.util.ArrayList;

/**
 * The kind value picks the branch. Kind 0 delegates; any other kind saves the onboarding
 * interests and then navigates.
 */
public final class InterestsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public InterestsClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.arg;
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1<? super MessageModel, ?> callback = (kotlin.jvm.functions.Function1<? super MessageModel, ?>) target;
                if (callback != null) {
                    callback.invoke((MessageModel) arg);
                }
                return;
            }
            default: {
                ArrayList selectedIndices = new ArrayList();
                FragmentSelectInterestsBinding holder = (FragmentSelectInterestsBinding) target;
                ViewGroup chipGroup = holder.chipGroup;
                int childCount = chipGroup.getChildCount();
                // Positions count every child, so a non-Chip child still takes an index: checked
                // chips at children 0 and 2 are saved as 0 and 2 even if child 1 is not a chip.
                for (int index = 0; index < childCount; index++) {
                    View child = chipGroup.getChildAt(index);
                    if (child instanceof Chip && ((Chip) child).isChecked()) {
                        selectedIndices.add(Integer.valueOf(index));
                    }
                }

                SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences();
                // joinToString with separator "," and an empty prefix and postfix turns picks 0
                // and 2 into "0,2", and no checked chips into an empty string; the limit -1 means
                // no truncation.
                AppPreferences.PreferenceAccessor.INSTANCE.saveString("USER_ONBOARDING_INTERESTS", kotlin.collections.CollectionsKt.joinToString(selectedIndices, ",", "", "", -1, "...", null));
                androidx.navigation.ActionOnlyNavDirections action = new androidx.navigation.ActionOnlyNavDirections(com.tordavan.chatgirlfriend.R.id.onboarding6);
                SelectInterestsFragment fragment = (SelectInterestsFragment) arg;
                fragment.navigationMain(action);
                return;
            }
        }
    }
}
