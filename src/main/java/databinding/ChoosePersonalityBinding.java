/*
 * Wraps the choose_personality layout, a ConstraintLayout root holding a back button, a
 * RecyclerView for the personality list and a next button. inflate builds the view and hands it to
 * bind, which looks up the three children by id in order, returning the binding only when every
 * one exists and throwing otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/choose_personality.xml.
 */
public final class ChoosePersonalityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backImageButton;

    @NonNull
    public final RecyclerView personalityList;

    @NonNull
    public final AppCompatButton nextButton;

    public ChoosePersonalityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backImageButton,
            @NonNull RecyclerView personalityList,
            @NonNull AppCompatButton nextButton) {
        this.rootView = rootView;
        this.backImageButton = backImageButton;
        this.personalityList = personalityList;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoosePersonalityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoosePersonalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without being attached, so inflate returns the layout root itself
        // for bind; attaching, when asked, follows as a separate addView.
        View root = inflater.inflate(R.layout.choose_personality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    @NonNull
    public static ChoosePersonalityBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id naming it, skipping the remaining
        // lookups; if personalityList is missing, nextButton is never searched for and the error
        // names personalityList.
        missingId: {
            id = R.id.backImageButton;
            ImageButton backImageButton = ViewBindings.findChildViewById(rootView, id);
            if (backImageButton == null) {
                break missingId;
            }

            id = R.id.personalityList;
            RecyclerView personalityList = ViewBindings.findChildViewById(rootView, id);
            if (personalityList == null) {
                break missingId;
            }

            id = R.id.nextButton;
            AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException before
            // any binding is returned.
            return new ChoosePersonalityBinding((ConstraintLayout) rootView,
                    backImageButton,
                    personalityList,
                    nextButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // getResourceName turns the id into its full resource name, so the message shows a name
        // ending in id/ and the view's id rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
