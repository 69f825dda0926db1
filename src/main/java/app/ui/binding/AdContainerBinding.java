/*
 * Holds the views of one of several inflated layouts, with kind recording which root type was used
 * so that getRoot can cast rootView back to that type. bind looks up the ad container child inside
 * a LinearLayout root and builds a kind-4 instance, passing the root as both rootView and
 * vgContainer. Kinds 0 to 2 go through getConstraintRoot, kind 3 comes back as a FrameLayout, and
 * any other kind as a LinearLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordavan.chatgirlfriend.R;

public final class AdContainerBinding implements ViewBinding {
    // Selects which root view type this binding was created for.
    public final int kind;
    public final View adContainer;
    public final ViewGroup rootView;
    public final View vgContainer;

    public AdContainerBinding(final ViewGroup rootView, final View adContainer, final View vgContainer, final int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.vgContainer = vgContainer;
    }

    /**
     * Stores the same four fields as the other constructor; only the parameter order and the
     * TextView type of adContainer differ.
     */
    public AdContainerBinding(final ViewGroup rootView, final View vgContainer, final TextView adContainer, final int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.vgContainer = vgContainer;
        this.adContainer = adContainer;
    }

    /**
     * Throws a NullPointerException naming the missing resource when no ad_container child exists,
     * so no binding is ever returned with that view absent; a non-LinearLayout child or root
     * throws ClassCastException instead.
     */
    public static AdContainerBinding bind(final View rootView) {
        final LinearLayout adContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ad_container)));
        }
        final LinearLayout root = (LinearLayout) rootView;
        // Kind 4 matches no case in getRoot, so the default branch returns this root as a
        // LinearLayout.
        return new AdContainerBinding(root, adContainer, root, 4);
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.getConstraintRoot();
            case 1:
                return this.getConstraintRoot();
            case 2:
                return this.getConstraintRoot();
            case 3:
                return (FrameLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Every branch casts rootView to ConstraintLayout, so calling this needs a ConstraintLayout
     * root; any other root type throws ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
