/*
 * Gives typed access to the views of the log_item layout. Both inflate overloads build the tree
 * and pass its root to bind, which looks up the title and details text views beneath it and stops
 * at the first absent one. getRoot hands back that same root, so the binding lives exactly as long
 * as that one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LogItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailsText;

    public LogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView detailsText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.detailsText = detailsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater make layout parameters of the parent's type. Attaching
        // happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.log_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogItemBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detailsText;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have already succeeded.
            return new LogItemBinding((LinearLayout) rootView, titleText, detailsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
