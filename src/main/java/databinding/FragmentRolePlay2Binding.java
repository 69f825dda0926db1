/*
 * Binds the fragment_role_play2 layout: a ConstraintLayout root with a back button and a continue
 * button. inflate creates the tree, optionally adds it to a parent, and then calls bind. bind
 * looks up the two ids in order and builds the binding, or throws on the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentRolePlay2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageButton, while continueButton is an AppCompatButton.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton continueButton;

    public FragmentRolePlay2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull AppCompatButton continueButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRolePlay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRolePlay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; parent only supplies layout params. A true
        // attachToParent with a null parent fails at the addView below.
        View root = inflater.inflate(R.layout.fragment_role_play2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRolePlay2Binding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Checked only after back_button was found, so if both buttons are missing, the error
            // names back_button.
            id = R.id.continue_button;
            AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            // Needs a ConstraintLayout root; any other root class throws ClassCastException here.
            return new FragmentRolePlay2Binding((ConstraintLayout) rootView, backButton, continueButton);
        }
        // id is either back_button or continue_button, whichever lookup failed first, and is
        // turned into its full package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
