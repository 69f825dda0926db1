/*
 * Binds the layout_paywall_check_item layout, which has a FrameLayout root, two LinearLayouts, a
 * CheckBox and a plain View. inflate creates the tree and calls bind, which looks up four ids in a
 * fixed order. bind throws on the first missing id, or builds the binding with all four views. The
 * fields are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavan.chatgirlfriend.R;

public final class LayoutPaywallCheckItemBinding implements ViewBinding {
    /**
     * Root view, typed as FrameLayout, unlike the paywall bindings, whose roots are LinearLayout
     * or ConstraintLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout clContainer;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Declared as plain View, so any view class with this id passes the type check in bind.
     */
    @NonNull
    public final View viewStroke;

    public LayoutPaywallCheckItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clContainer, @NonNull LinearLayout itemLayout, @NonNull CheckBox checkbox, @NonNull View viewStroke) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.itemLayout = itemLayout;
        this.checkbox = checkbox;
        this.viewStroke = viewStroke;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaywallCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaywallCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent, when given, supplies layout params, and
        // attachToParent true with a null parent throws at the addView below.
        View root = inflater.inflate(R.layout.layout_paywall_check_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaywallCheckItemBinding bind(@NonNull View rootView) {
        // Each view is looked up by its id; a missing one leaves the block and the error names that id.
        int id;
        // Ids are checked as clContainer, itemLayout, checkbox and then viewStroke; if several are
        // missing, the earliest in that order is reported.
        missingId: {
            id = R.id.clContainer;
            LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.viewStroke;
            // No narrowing cast happens here, so this lookup fails only when the id is absent.
            View viewStroke = ViewBindings.findChildViewById(rootView, id);
            if (viewStroke == null) {
                break missingId;
            }
            // Requires a FrameLayout root; a root of another class throws ClassCastException here.
            return new LayoutPaywallCheckItemBinding((FrameLayout) rootView, clContainer, itemLayout, checkbox, viewStroke);
        }
        // id still holds the failing lookup's value, which becomes the package:id/name string in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
