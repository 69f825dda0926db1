/*
 * Binds the fragment_personalized_ai_girlfriend layout, whose ConstraintLayout root holds one
 * required button. inflate builds the tree and calls bind, which looks up the button by its id and
 * either returns the binding or throws, naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class FragmentPersonalizedAiGirlfriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton nextButton;

    public FragmentPersonalizedAiGirlfriendBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalizedAiGirlfriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalizedAiGirlfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent is passed only for layout params, and attaching
        // happens just below when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_personalized_ai_girlfriend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonalizedAiGirlfriendBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            // The id is next_button, but the field is nextButton.
            id = R.id.next_button;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root element of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentPersonalizedAiGirlfriendBinding((ConstraintLayout) rootView, nextButton);
        }
        // Only one lookup exists, so when this line runs, id is always next_button and the message
        // ends in ":id/next_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
