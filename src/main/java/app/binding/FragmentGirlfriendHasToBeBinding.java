/*
 * Wraps the hobbies screen layout rooted in a ConstraintLayout and exposes its back button, list
 * and next button. inflate loads the layout detached, attaches it only on request, then calls
 * bind. bind finds the three children in a fixed order and builds the binding only when all are
 * present, otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/fragment_girlfriend_has_to_be.xml.
 */
public final class FragmentGirlfriendHasToBeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backBtnHobbies;

    @NonNull
    public final RecyclerView recyclerViewArg;

    @NonNull
    public final AppCompatButton nextBtnHobbies;

    public FragmentGirlfriendHasToBeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backBtnHobbies,
            @NonNull RecyclerView recyclerViewArg,
            @NonNull AppCompatButton nextBtnHobbies) {
        this.rootView = rootView;
        this.backBtnHobbies = backBtnHobbies;
        this.recyclerViewArg = recyclerViewArg;
        this.nextBtnHobbies = nextBtnHobbies;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGirlfriendHasToBeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGirlfriendHasToBeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_girlfriend_has_to_be, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentGirlfriendHasToBeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it holds the id that was not
        // found; a successful pass returns from inside the block and never reaches the throw.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: backBtnHobbies
            // is checked first, nextBtnHobbies last.
            id = R.id.backBtnHobbies;
            ImageButton backBtnHobbies = ViewBindings.findChildViewById(rootView, id);
            if (backBtnHobbies == null) {
                break missingId;
            }

            id = R.id.recyclerViewArg;
            RecyclerView recyclerViewArg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewArg == null) {
                break missingId;
            }

            id = R.id.nextBtnHobbies;
            AppCompatButton nextBtnHobbies = ViewBindings.findChildViewById(rootView, id);
            if (nextBtnHobbies == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentGirlfriendHasToBeBinding((ConstraintLayout) rootView,
                    backBtnHobbies,
                    recyclerViewArg,
                    nextBtnHobbies);
        }
        // getResourceName gives the full resource name, so a missing nextBtnHobbies yields a
        // message ending in id/nextBtnHobbies.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
