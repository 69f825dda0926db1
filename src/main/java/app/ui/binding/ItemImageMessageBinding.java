/*
 * Gives typed access to the views of the image-message item layout. inflate builds the layout and
 * hands its root to bind, which finds eleven child views by id and passes them with the root to
 * the constructor. A caller either inflates through this class or passes an already inflated root
 * to bind, and both paths end in the same constructor. The fields are final, so one instance stays
 * tied to one view tree for its whole life.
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

public final class ItemImageMessageBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind requires it to be a LinearLayout, and getRoot returns it
     * with that type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout clPhoto;

    @NonNull
    public final ImageView chatGirlImage;

    @NonNull
    public final ImageView eyeImageView;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llReportButtons;

    @NonNull
    public final Button btnReportHide;

    @NonNull
    public final Button btnReportReport;

    @NonNull
    public final LinearLayout clPremiumContentMessage;

    @NonNull
    public final TextView tvRubies;

    @NonNull
    public final Button unlockButton;

    @NonNull
    public final Button btnGetPremium;

    public ItemImageMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clPhoto, @NonNull ImageView chatGirlImage, @NonNull ImageView eyeImageView, @NonNull LinearLayout llReport, @NonNull LinearLayout llReportButtons, @NonNull Button btnReportHide, @NonNull Button btnReportReport, @NonNull LinearLayout clPremiumContentMessage, @NonNull TextView tvRubies, @NonNull Button unlockButton, @NonNull Button btnGetPremium) {
        this.rootView = rootView;
        this.clPhoto = clPhoto;
        this.chatGirlImage = chatGirlImage;
        this.eyeImageView = eyeImageView;
        this.llReport = llReport;
        this.llReportButtons = llReportButtons;
        this.btnReportHide = btnReportHide;
        this.btnReportReport = btnReportReport;
        this.clPremiumContentMessage = clPremiumContentMessage;
        this.tvRubies = tvRubies;
        this.unlockButton = unlockButton;
        this.btnGetPremium = btnGetPremium;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers can use layout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout params from the layout file
     * are therefore not applied until the caller adds it to a container.
     */
    @NonNull
    public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that layout params are generated for the root; the
     * inflater never attaches. Attaching is done afterwards by addView, so a true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The views are checked in a fixed order, clPhoto first and btnGetPremium last, so when
     * several are absent the exception names the earliest one. The root itself is not looked up
     * but cast, which throws ClassCastException if the layout's root is another type.
     */
    @NonNull
    public static ItemImageMessageBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        missingId: {
            id = R.id.clPhoto;
            LinearLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
            if (clPhoto == null) {
                break missingId;
            }

            id = R.id.chatGirlImage;
            ImageView chatGirlImage = ViewBindings.findChildViewById(rootView, id);
            if (chatGirlImage == null) {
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

            id = R.id.clPremiumContentMessage;
            LinearLayout clPremiumContentMessage = ViewBindings.findChildViewById(rootView, id);
            if (clPremiumContentMessage == null) {
                break missingId;
            }

            id = R.id.tvRubies;
            TextView tvRubies = ViewBindings.findChildViewById(rootView, id);
            if (tvRubies == null) {
                break missingId;
            }

            id = R.id.unlockButton;
            Button unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            id = R.id.btnGetPremium;
            Button btnGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPremium == null) {
                break missingId;
            }
            // Reached only when all eleven lookups returned a view; the root cast happens here,
            // after every lookup.
            return new ItemImageMessageBinding((LinearLayout) rootView, clPhoto, chatGirlImage, eyeImageView, llReport, llReportButtons, btnReportHide, btnReportReport, clPremiumContentMessage, tvRubies, unlockButton, btnGetPremium);
        }
        // Turns the last id assigned before the break into its resource name. For example, if
        // llReport is absent, id holds R.id.llReport and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
