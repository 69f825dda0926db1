/*
 * Wraps the dialog_report layout, whose root is a ConstraintLayout with no children bound by id,
 * so the binding holds only the root. inflate builds the view and passes it to bind, which wraps
 * it without any child lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordavan.chatgirlfriend.R;

/**
 * View binding for res/layout/dialog_report.xml.
 */
public final class DialogReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public DialogReportBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the root itself; attaching, when requested, is done
        // afterwards with addView.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout has no views with ids, so only the root is wrapped.
     */
    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type than ConstraintLayout throws ClassCastException here.
        return new DialogReportBinding((ConstraintLayout) rootView);
    }
}
