/*
 * Binds one incoming message item under a LinearLayout root: the message text, an eye icon, and a
 * report area of two nested LinearLayouts holding hide and report buttons. inflate builds the
 * tree, and bind resolves six ids in order, throwing with the name of the first one missing. Every
 * field of a returned holder is therefore set. The holder only carries references and sets no
 * listeners or visibility itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class ItemGirlMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView girlMessageTextView;

    @NonNull
    public final ImageView eyeImageView;

    /**
     * llReport and llReportButtons are both LinearLayouts, so the compiler cannot catch them being
     * swapped in the constructor. bind passes them in the order their ids are found.
     */
    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llReportButtons;

    @NonNull
    public final Button btnReportHide;

    @NonNull
    public final Button btnReportReport;

    /**
     * Arguments are stored as given, with no checks. bind supplies them in the order message, eye,
     * report area, report buttons, hide, report.
     */
    public ItemGirlMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView girlMessageTextView, @NonNull ImageView eyeImageView, @NonNull LinearLayout llReport, @NonNull LinearLayout llReportButtons, @NonNull Button btnReportHide, @NonNull Button btnReportReport) {
        this.rootView = rootView;
        this.girlMessageTextView = girlMessageTextView;
        this.eyeImageView = eyeImageView;
        this.llReport = llReport;
        this.llReportButtons = llReportButtons;
        this.btnReportHide = btnReportHide;
        this.btnReportReport = btnReportReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGirlMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGirlMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only sets layout params. Attaching is done afterwards so the
        // returned view is this item's root.
        View root = inflater.inflate(R.layout.item_girl_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGirlMessageBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Six ids are tried in order. For instance, with llReportButtons and btnReportHide both
        // absent, the message names llReportButtons and the search stops there.
        missingId: {
            id = R.id.girlMessageTextView;
            TextView girlMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (girlMessageTextView == null) {
                break missingId;
            }

            id = R.id.eyeImageView;
            ImageView eyeImageView = ViewBindings.findChildViewById(rootView, id);
            if (eyeImageView == null) {
                break missingId;
            }

            id = R.id.llReport;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.llReportButtons;
            LinearLayout llReportButtons = ViewBindings.findChildViewById(rootView, id);
            if (llReportButtons == null) {
                break missingId;
            }

            id = R.id.btnReportHide;
            Button btnReportHide = ViewBindings.findChildViewById(rootView, id);
            if (btnReportHide == null) {
                break missingId;
            }

            id = R.id.btnReportReport;
            Button btnReportReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReportReport == null) {
                break missingId;
            }
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemGirlMessageBinding((LinearLayout) rootView, girlMessageTextView, eyeImageView, llReport, llReportButtons, btnReportHide, btnReportReport);
        }
        // id holds the last id tried, the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
