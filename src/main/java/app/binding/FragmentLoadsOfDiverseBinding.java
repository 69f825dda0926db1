/*
 * Wraps a layout rooted in a ConstraintLayout whose only required child is the next button.
 * inflate loads it detached, attaches it on request, and passes the root to bind, which looks the
 * button up and either builds the binding or throws naming the missing id.
 */
package app.binding;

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

/**
 * View binding for res/layout/fragment_loads_of_diverse.xml.
 */
public final class FragmentLoadsOfDiverseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton nextBtn;

    public FragmentLoadsOfDiverseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton nextBtn) {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadsOfDiverseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadsOfDiverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_loads_of_diverse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static FragmentLoadsOfDiverseBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up so the message after the block can name it; success
        // returns from inside the block.
        int id;
        missingId: {
            // The field nextBtn is filled from the view whose id is next_button; the two names
            // differ.
            id = R.id.next_button;
            AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new FragmentLoadsOfDiverseBinding((ConstraintLayout) rootView, nextBtn);
        }
        // Reached only when the button is missing; getResourceName turns the id into a name ending
        // in id/next_button.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
